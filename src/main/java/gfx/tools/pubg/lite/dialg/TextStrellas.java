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

public class TextStrellas extends Dialog {

    /**
     * Kept so the inflater uses the same context the dialog was built with.
     */
    private Context contextStrellas ;
    private Button btnAgrStrellas;

    public TextStrellas(final Context context) {
        super(context);
        this.contextStrellas = context;


        // Inflated with a null parent, so the dialog window supplies the root's layout params.
        View vista = LayoutInflater.from(contextStrellas).inflate(R.layout.text_strellas, null);
        TextView tituloStrellas = vista.findViewById(R.id.mesag_strellas);
        tituloStrellas.setMovementMethod(LinkMovementMethod.getInstance());

        // Despite its id, this button opens the rating page in an external app and leaves the
        // dialog open.
        vista.findViewById(R.id.btn_agre_ok_strellas).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(context.getString(R.string.url_ver_strellas)));
                context.startActivity(intent);
            }
        });

        // The button with the "no" id is the one that receives the agree listener.
        btnAgrStrellas = vista.findViewById(R.id.btn_no_strellas);

        // Unlike the policy dialog, this one can be dismissed by back or an outside touch, which
        // skips the agree listener.
        this.setCancelable(true);
        this.setContentView(vista);
        this.setCanceledOnTouchOutside(true);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * The caller's listener runs before dismissal, so it can still read dialog state.
     */
    public void setAgreeListener(final View.OnClickListener onClickListener) {
        btnAgrStrellas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(view);
                dismiss();
            }
        });
    }
}
