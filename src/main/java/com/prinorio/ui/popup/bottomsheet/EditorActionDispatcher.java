/*
 * Keyboard action listener reused by the chat user search sheet and several login and friend
 * screens. The screen is stored under the common Fragment type and cast back to its concrete class
 * by kind when an editor action fires. The action id and key event reach the screen's static
 * handler unchanged, and its boolean result tells the TextView whether the action was handled.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorio.ui.user.friend.SearchFriendFragment;
import com.prinorio.ui.user.login.AgreementSNSFragment;
import com.prinorio.ui.user.login.FindPassWordFragment;
import com.prinorio.ui.user.login.JpAgreementSNSFragment;
import com.prinorio.ui.user.login.LoginFragment;

public final class EditorActionDispatcher implements TextView.OnEditorActionListener {
    public final int kind;
    public final Fragment fragment;

    public EditorActionDispatcher(Fragment fragment, int n) {
        this.kind    = n;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        // Kind 0 goes to SearchChatUserBottomSheet, 1 to friend search, 2 to nickname entry, 3 to
        // FindPassWordFragment and 4 to JpAgreementSNSFragment. Every other value goes to the
        // login password handler, and the stored fragment must be of the matching class or the
        // cast throws when the key is pressed.
        switch (this.kind) {
            default: {
                return LoginFragment.onPasswordEditorAction((LoginFragment)this.fragment, textView, n, keyEvent);
            }
            case 4: {
                return JpAgreementSNSFragment.onEditorAction((JpAgreementSNSFragment)this.fragment, textView, n, keyEvent);
            }
            case 3: {
                return FindPassWordFragment.handleEditorAction((FindPassWordFragment)this.fragment, textView, n, keyEvent);
            }
            case 2: {
                return AgreementSNSFragment.onNickNameEditorAction((AgreementSNSFragment)this.fragment, textView, n, keyEvent);
            }
            case 1: {
                return SearchFriendFragment.onSearchEditorAction((SearchFriendFragment)this.fragment, textView, n, keyEvent);
            }
            case 0: 
        }
        return SearchChatUserBottomSheet.onEditorAction((SearchChatUserBottomSheet)this.fragment, textView, n, keyEvent);
    }
}
