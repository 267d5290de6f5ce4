/*
 * The app's start here: MainActivity under Robolectric (the app's host on this machine) with the
 * stubs/ backend running. Prints the visible texts of the first screen and saves a screenshot of it
 * to target/start-screen.png. Run: mvn -B test -Dtest=StartApp
 */
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.Zaltalin.TgApp.MainActivity
import com.proyecto.egofit.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import support.awaitUi
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    private fun texts(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    @Test
    fun start() {
        Backend.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        awaitUi { // the diary home has loaded: its header shows and its list holds rows
            root.findViewById<View>(R.id.header_assistant_main_diary)?.isShown == true &&
                (root.findViewById<RecyclerView>(R.id.rv_diary)?.childCount ?: 0) > 0
        }
        val visible = mutableListOf<String>()
        texts(root, visible)
        println("== Visible texts of the first screen ==")
        visible.forEach { println(it) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: ${file.absolutePath} ==")
    }
}
