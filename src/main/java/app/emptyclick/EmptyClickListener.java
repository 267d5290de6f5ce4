package app.emptyclick;

import android.view.View;

/** Takes a tap and does nothing, so a control that must stay inert still swallows it. */
public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    private EmptyClickListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
