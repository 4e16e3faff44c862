/*
 * Opens the given link in whichever app handles an ACTION_VIEW intent for it when the button is
 * tapped.
 */
package app.wallet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a link from a dialog button. Kind 2 is the update dialog's store page, opened from the
 * home screen; the dialog stays, so the update can't be skipped.
 */
public final class LinkClickListener implements View.OnClickListener {

    public final Activity activity;
    public final String url;
    public final int kind;

    public LinkClickListener(Activity activity, String url, int kind) {
        this.activity = activity;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is not dismissed here, so it is still showing when the user comes back from
        // the link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
