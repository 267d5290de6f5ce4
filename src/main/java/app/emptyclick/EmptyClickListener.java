/*
 * A shared click listener that does nothing, used through INSTANCE; the private constructor blocks
 * other instances.
 */
package app.emptyclick;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    private EmptyClickListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
