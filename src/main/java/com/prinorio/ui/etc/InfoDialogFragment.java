/*
 * Dialog that shows a title and body text and closes when its confirm button is tapped.
 * getInstance stores both strings in the fragment arguments, and onCreateView inflates the layout
 * and keeps the two text views. onActivityCreated runs after the view exists and copies the
 * argument strings into those views. Because the text lives in the arguments, a recreated fragment
 * shows it again.
 */
package com.prinorio.ui.etc;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.prinorio.R;

public class InfoDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = InfoDialogFragment.class.getSimpleName();

    private TextView mTitle;
    private TextView mContent;

    private String mTitleMsg;
    private String mContentMsg;

    private void checkArguments(Bundle bundle) {
        // With no arguments the fields are left unset and the views are given null; a bundle
        // missing either key yields an empty string.
        if (bundle == null) {
            return;
        }

        mTitleMsg = bundle.getString("title", "");
        mContentMsg = bundle.getString("content", "");
    }

    public static InfoDialogFragment getInstance(String titleMsg, String contentMsg) {
        InfoDialogFragment dialogFragment = new InfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", titleMsg);
        bundle.putString("content", contentMsg);
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        checkArguments(args);

        // Both views were found in onCreateView, which runs before this callback.
        mTitle.setText(mTitleMsg);
        mContent.setText(mContentMsg);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.dialog_fragment_info_confirm_btn) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // The no-title feature must be requested before the dialog's content is set, so it
            // happens here rather than in onCreateView.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_info, container);
        mTitle = view.findViewById(R.id.dialog_fragment_info_title);
        mContent = view.findViewById(R.id.dialog_fragment_info_content);

        TextView button = view.findViewById(R.id.dialog_fragment_info_confirm_btn);
        button.setOnClickListener(this);

        return view;
    }
}
