/*
 * Abstract popup that inflates a subclass-chosen layout into itself, starts hidden, and renders
 * one chat Message: the sender's avatar and name, the time, text blocks, a web page or previewable
 * files as media, and link buttons. show() resets the view, stores the message, binds profile and
 * content, triggers an alarm when the preference allows, and only then makes the root visible.
 * resetView() clears and hides it again. Subclasses supply the layout id, text line limits, media
 * sizing and the drawing of attachments and web pages, while this class decides which of them is
 * called. A tap on the popup forwards the chat id to an optional listener, and a link button opens
 * a mail, call or URL action and may report a marketing click.
 */
package com.dordavel.channel.plugin.android.view.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.action.MarketingAction;
import com.dordavel.channel.plugin.android.action.UserAction;
import com.dordavel.channel.plugin.android.enumerate.ButtonColor;
import com.dordavel.channel.plugin.android.enumerate.LinkType;
import com.dordavel.channel.plugin.android.global.PrefSupervisor;
import com.dordavel.channel.plugin.android.model.entity.Previewable;
import com.dordavel.channel.plugin.android.model.rest.Button;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.WebPage;
import com.dordavel.channel.plugin.android.selector.ProfileSelector;
import com.dordavel.channel.plugin.android.store.PopupStore;
import com.dordavel.channel.plugin.android.util.AlarmCenter;
import com.dordavel.channel.plugin.android.util.CompareUtils;
import com.dordavel.channel.plugin.android.util.Executor;
import com.dordavel.channel.plugin.android.util.Initializer;
import com.dordavel.channel.plugin.android.util.ResUtils;
import com.dordavel.channel.plugin.android.util.TimeUtils;
import com.dordavel.channel.plugin.android.util.UriUtils;
import com.dordavel.channel.plugin.android.view.layout.AvatarLayout;
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView;
import com.dordavel.channel.plugin.android.view.listener.OnPopupClickListener;
import com.dordavel.channel.plugin.android.view.textview.FileRowTextView;
import com.dordavel.com.annimon.stream.Stream;

import io.channel.plugin.android.model.entity.ProfileEntity;

import java.util.Comparator;
import java.util.List;

public abstract class BasePopupView extends LinearLayout {

    /**
     * Set in init; onClickLinkButton does nothing but close when it is null.
     */
    public Context context;
    @Nullable
    public OnPopupClickListener onPopupClickListener;

    public AvatarLayout avatarPopup;
    public TextView textPopupName;
    public TextView textPopupTime;
    public TextMessageView viewPopupMessage;
    public FileRowTextView viewFileRow;

    public View viewPopUpMedia;
    public View imagePopUpImageMultiple;
    public View buttonPopupClose;
    public View root;
    public View itemRoot;
    public View layoutContent;
    public View layoutProfile;
    public LinearLayout layoutLinkButton;

    /**
     * The message currently shown. resetView sets it to null, so clicks after a reset do nothing,
     * and subclasses read it while computing text limits.
     */
    @Nullable
    public Message item;

    // Videos come first; two images or two videos compare equal, anything else is ordered by id
    public Comparator<File> fileComparator = BasePopupView::compareFiles;

    /**
     * Every constructor calls init, so getLayoutId and any subclass init override run inside this
     * superclass constructor, before the subclass's own field initializers.
     */
    public BasePopupView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BasePopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BasePopupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The returned layout must contain every id looked up in init, because each lookup result is
     * used without a null check.
     */
    public abstract int getLayoutId();
    public abstract int getAttachmentTextMaxLine();
    public abstract int getDefaultTextMaxLine();
    /**
     * Called with the first sorted file or the web page, before the media view is made visible.
     */
    public abstract void setMediaSize(Previewable previewable);
    public abstract void setAttachment(Message message, List<File> files);
    public abstract void setWebPage(Message message, WebPage webPage);

    @Initializer
    public void init(Context context) {
        this.context = context;
        // With attachToRoot true, inflate returns this view itself, so root is the popup and
        // hiding root hides the whole popup.
        root = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        root.setVisibility(GONE);

        itemRoot = root.findViewById(R.id.ch_rootPopUp);
        itemRoot.setOnClickListener(v -> onClickPopup());

        avatarPopup = root.findViewById(R.id.ch_avatarPopUp);
        textPopupName = root.findViewById(R.id.ch_textPopUpName);
        textPopupTime = root.findViewById(R.id.ch_textPopUpTime);

        viewPopupMessage = root.findViewById(R.id.ch_viewPopUpMessage);
        layoutContent = root.findViewById(R.id.ch_layoutPopupContentLayout);
        layoutProfile = root.findViewById(R.id.ch_layoutPopupProfileContentLayout);
        viewFileRow = root.findViewById(R.id.ch_textPopUpFileName);
        viewPopUpMedia = root.findViewById(R.id.ch_viewPopUpMedia);
        imagePopUpImageMultiple = root.findViewById(R.id.ch_imagePopUpImageMultiple);
        buttonPopupClose = root.findViewById(R.id.ch_buttonPopUpClose);
        // The close button clears the stored popup message and reports the close. It does not call
        // resetView itself.
        buttonPopupClose.setOnClickListener(v -> dismissPopup());

        layoutLinkButton = root.findViewById(R.id.ch_layoutPopUpLinkButtons);
    }

    /**
     * A null profile is still passed to the avatar, and the name falls back to
     * ResUtils.getUnknown().
     */
    public void bindProfileData(@Nullable String personType, @Nullable String personId) {
        ProfileEntity profile = ProfileSelector.getProfile(personType, personId);
        avatarPopup.setVisibility(VISIBLE);
        avatarPopup.set(profile);
        textPopupName.setText(profile != null ? profile.getName() : ResUtils.getUnknown());
    }

    public void bindContent(Message item) {
        // Every optional section is hidden first, so nothing from a previous message stays
        // visible. The steps below re-show only what this message has.
        viewFileRow.setVisibility(GONE);
        viewPopupMessage.setVisibility(GONE);
        viewPopUpMedia.setVisibility(GONE);
        imagePopUpImageMultiple.setVisibility(GONE);
        layoutLinkButton.setVisibility(GONE);
        textPopupTime.setText(TimeUtils.getTime(item.getCreatedAt()));

        if (item.getBlocks() != null && !item.getBlocks().isEmpty()) {
            viewPopupMessage.setVisibility(VISIBLE);
            // The longer default limit applies only when there is neither a previewable file nor a
            // web page; for example FullScreenPopupView gives 8 lines for plain text and 4 with
            // media.
            final int defaultTextMaxLine = !item.containsPreviewableFile() && item.getWebPage() == null
                    ? getDefaultTextMaxLine() : getAttachmentTextMaxLine();
            viewPopupMessage.setMaxLines(defaultTextMaxLine);
            viewPopupMessage.setBlocks(item.getBlocks());
        }

        // Only previewable files are kept, sorted so that videos come before images.
        List<File> files = Stream.ofNullable(item.getFiles()).filter(File::isPreviewable)
                                 .sorted(fileComparator).toList();
        // A web page takes precedence, so the files are not shown as media when one is present.
        if (item.getWebPage() != null) {
            bindWebPage(item, item.getWebPage());
        } else if (!files.isEmpty()) {
            bindPreviewableMedia(item, files);
        }

        List<Button> buttons = item.getButtons();

        // Buttons are appended to the layout; resetView's removeAllViews keeps them from piling up
        // across repeated shows.
        if (buttons != null && buttons.size() > 0) {
            Stream.of(buttons).forEach(this::addLinkButton);
            layoutLinkButton.setVisibility(VISIBLE);
        }
    }

    public void show(Message item) {
        // The reset comes first and item is set before binding, because subclass methods such as
        // BubblePopupView.getDefaultTextMaxLine read item during bindContent.
        resetView();
        this.item = item;
        bindProfileData(item.getPersonType(), item.getPersonId());
        bindContent(item);
        if (PrefSupervisor.isEnabledPopupAlarm(context)) {
            AlarmCenter.alarm(context);
        }
        root.setVisibility(VISIBLE);
    }

    public void resetView() {
        item = null;
        root.setVisibility(GONE);
        if (viewPopupMessage != null) {
            viewPopupMessage.setText("");
        }
        if (layoutLinkButton != null) {
            layoutLinkButton.removeAllViews();
        }
    }

    private static void dismissPopup() {
        PopupStore.get().popupMessage.set(null);
        UserAction.closePopUp();
    }

    public void onClickPopup() {
        // The listener is called only when item, its chat id and the listener are all non-null.
        // The popup is hidden in every case.
        if (item != null && item.getChatId() != null && onPopupClickListener != null) {
            onPopupClickListener.onPopupClick(item.getChatId());
        }
        hide();
    }

    private void onClickLinkButton(String url) {
        if (context != null) {
            if (UriUtils.isMailToUri(url)) {
                Executor.openEmail(context, url.substring(7));
            } else if (UriUtils.isTelUri(url)) {
                Executor.openCall(context, url.substring(4));
            } else {
                Executor.executeLinkAction(context, url, LinkType.URL);
            }

            // The marketing click is sent only when a context exists, but the close and hide below
            // always run.
            if (item != null && item.getMarketing() != null) {
                MarketingAction.sendClickEvent(item.getMarketing(), url);
            }
        }
        UserAction.closePopUp();
        hide();
    }

    /**
     * For example, (image, video) reaches the file2.isVideo() branch and returns 1, so the video
     * sorts first.
     */
    private static int compareFiles(File file1, File file2) {
        if (file1.isImage() && file2.isImage() || file1.isVideo() && file2.isVideo()) {
            return 0;
        } else if (file1.isVideo()) {
            return -1;
        } else if (file2.isVideo()) {
            return 1;
        } else {
            return CompareUtils.compare(file1.getId(), file2.getId());
        }
    }

    /**
     * Only resets the view. Unlike dismissPopup, it leaves PopupStore untouched.
     */
    private void hide() {
        resetView();
    }

    private void addLinkButton(Button button) {
        PopupLinkButtonView linkButton = new PopupLinkButtonView(getContext());
        linkButton.setText(button.getTitle());
        // Without a color variant the button keeps its default color.
        if (button.getColorVariant() != null) {
            linkButton.setPopupButtonColor(ButtonColor.fromString(button.getColorVariant()));
        }
        linkButton.setOnClickListener(v -> onClickLinkButton(button.getUrl()));
        try {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Weight 1 with MATCH_PARENT width lets the buttons share the row's space. If adding
            // with these params throws, the button is added with default params instead.
            layoutParams.weight = 1;
            layoutLinkButton.addView(linkButton, layoutParams);
        } catch (Exception e) {
            layoutLinkButton.addView(linkButton);
        }
    }

    private void bindPreviewableMedia(Message item, List<File> files) {
        // Sizing follows the first file, which after sorting is a video whenever the message has
        // one.
        setMediaSize(files.get(0));

        if (files.size() > 1) {
            imagePopUpImageMultiple.setVisibility(VISIBLE);
        }
        viewPopUpMedia.setVisibility(VISIBLE);
        setAttachment(item, files);
    }

    private void bindWebPage(Message item, WebPage webPage) {
        // A web page without a preview URL shows no media at all.
        if (webPage.getPreviewUrl() != null) {
            setMediaSize(webPage);
            viewPopUpMedia.setVisibility(VISIBLE);
            setWebPage(item, webPage);
        }
    }

    public void setPopupClickListener(OnPopupClickListener onPopupClickListener) {
        this.onPopupClickListener = onPopupClickListener;
    }

}
