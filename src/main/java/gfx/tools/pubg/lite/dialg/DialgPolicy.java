package gfx.tools.pubg.lite.dialg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import gfx.tools.pubg.lite.R;

public class DialgPolicy extends Dialog {

    /**
     * Kept so the inflater uses the same context the dialog was built with.
     */
    private Context contextM ;
    private Button btnAgrPolicy;

    public DialgPolicy(final Context context) {
        super(context);
        this.contextM = context;


        // Inflated with a null parent, so layout params on the root come from the dialog window,
        // not a container.
        View vista = LayoutInflater.from(contextM).inflate(R.layout.dialg_policy, null);
        TextView mesage = vista.findViewById(R.id.mesag);
        // Lets links inside the message text respond to taps.
        mesage.setMovementMethod(LinkMovementMethod.getInstance());

        vista.findViewById(R.id.btn_ir_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the policy page in whatever app handles the view intent; the dialog stays
                // open.
                intent.setData(Uri.parse(context.getString(R.string.url_ver_policy)));
                context.startActivity(intent);
            }
        });

        btnAgrPolicy = vista.findViewById(R.id.btn_agre_ok);

        // Not cancelable by back or outside touch, so the only way out is the agree button.
        this.setCancelable(false);
        this.setContentView(vista);
        this.setCanceledOnTouchOutside(false);
        // Transparent window background lets the inflated layout's own shape show without the
        // default frame.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Must be called before the user taps agree; until then the button has no listener. The
     * caller's listener runs first, then the dialog closes.
     */
    public void setAgreeListener(final View.OnClickListener onClickListener) {
        btnAgrPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
                dismiss();
            }
        });
    }
}
