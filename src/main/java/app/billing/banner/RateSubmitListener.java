/*
 * Handles the submit tap of a rating dialog by reading rate.value. With no stars chosen it shows a
 * toast and leaves the dialog open. A value of 4 or more opens the app's store page, and 1 to 3
 * opens an email draft for feedback.
 */
package app.billing.banner;

import android.widget.Toast;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.R;
import util.RatingState;

public final class RateSubmitListener implements View.OnClickListener {
    public final RatingState rate;
    public final Dialog alertDialog;
    public final ExitPopup owner;
    public final Activity activity;


    public RateSubmitListener(RatingState rate, Dialog alertDialog, ExitPopup owner, Activity activity) {
        this.rate=rate;
        this.alertDialog=alertDialog;
        this.owner=owner;
        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
            // A value of 0 or less means no star has been tapped yet.
            if(rate.value > 0){
                alertDialog.dismiss();
                if (rate.value >= 4) {
                    alertDialog.dismiss();

                    try {
                        // The store link is built from this app's package name; if no app can open
                        // it, the exception is caught and dropped, and the dialog is already gone.
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" +
                                        activity.getPackageName())));

                    } catch (Exception e) {
                        e.getMessage();

                    }

                } else {

                    try {
                        Intent intent=new Intent(Intent.ACTION_SEND);
                        intent.setType("message/rfc822");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                        intent.putExtra(Intent.EXTRA_SUBJECT, "All Documents Reader");
                        intent.putExtra(Intent.EXTRA_TEXT, "Dear Developer\n\n");
                        // Pins the intent to a single mail app package; if that app is missing,
                        // startActivity throws, the catch swallows it, and the dismiss after the
                        // catch still runs.
                        intent.setPackage("com.google.android.gm");
                        activity.startActivity(intent);

                    } catch (Exception e) {
                        e.getMessage();

                    } alertDialog.dismiss();
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.please_select_stars_before_rating), Toast.LENGTH_SHORT).show();
            }
        }
}
