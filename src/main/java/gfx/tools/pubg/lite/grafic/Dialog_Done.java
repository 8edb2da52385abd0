package gfx.tools.pubg.lite.grafic;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import gfx.tools.pubg.lite.R;

/**
 * The donate dialog: a short message and one button that closes it.
 */
public class Dialog_Done extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null listener on the button only dismisses the dialog, and that also removes the
        // fragment.
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.donate_message)
                .setPositiveButton(R.string.close, null)
                .create();
    }
}
