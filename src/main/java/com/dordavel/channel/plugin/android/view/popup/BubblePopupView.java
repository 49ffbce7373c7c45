/*
 * Compact bubble variant that shows at most one image, video or web page preview through a
 * PopupMediaView. Its text limit is the same with or without an attachment and depends only on the
 * current message's single file. Media sizing hides the avatar and clamps the aspect ratio. After
 * the base show, a file row is shown for the first sorted file unless the message has blocks and a
 * previewable file.
 */
package com.dordavel.channel.plugin.android.view.popup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.model.entity.Previewable;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.WebPage;
import com.dordavel.com.annimon.stream.Optional;
import com.dordavel.com.annimon.stream.Stream;

import io.channel.plugin.android.view.video.PopupMediaView;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public class BubblePopupView extends BasePopupView {

    private PopupMediaView popupMediaView;

    public BubblePopupView(@NonNull Context context) {
        super(context);
    }

    public BubblePopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BubblePopupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ch_plugin_view_push_bubble;
    }

    @Override
    public int getAttachmentTextMaxLine() {
        return getDefaultTextMaxLine();
    }

    @Override
    public int getDefaultTextMaxLine() {
        // A null item, no file or a previewable file gives 2 lines, and a non-previewable file
        // gives 1. The result depends on show setting item before bindContent.
        return Optional.ofNullable(item)
                       .map(Message::getFile)
                       .filter(file -> !file.isPreviewable())
                       .map(file -> 1)
                       .orElse(2);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Runs from the base constructor, so popupMediaView is available before any reset or show.
        popupMediaView = root.findViewById(R.id.ch_popUpMedia);
    }

    @Override
    public void resetView() {
        super.resetView();
        popupMediaView.reset();
    }

    @Override
    public void setAttachment(Message item, List<File> files) {
        // Only the first sorted file is displayed. A file that is neither video nor image resets
        // the media view.
        File mediaFile = files.get(0);
        if (mediaFile.isVideo() || mediaFile.isImage()) {
            setMedia(item, mediaFile);
        } else {
            setMedia(item, null);
        }
    }

    @Override
    public void setMediaSize(Previewable entity) {
        // The avatar is hidden whenever media is shown. A zero height leaves the previous ratio in
        // place.
        avatarPopup.setVisibility(GONE);
        if (entity.getHeight() != 0) {
            // 600x800 gives 0.75 and "1:1"; 1920x800 gives 2.4 and "16:9"; 800x600 gives 1.33 and
            // stays "800:600".
            float aspectRatio = entity.getWidth() / (float) entity.getHeight();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewPopUpMedia.getLayoutParams();
            if (aspectRatio < 1) {
                layoutParams.dimensionRatio = "1:1";
            } else if (aspectRatio > 16 / 9f) {
                layoutParams.dimensionRatio = "16:9";
            } else {
                layoutParams.dimensionRatio = String.format(Locale.ENGLISH, "%d:%d", entity.getWidth(), entity.getHeight());
            }
        }
    }

    @Override
    public void setWebPage(Message item, WebPage webPage) {
        if (webPage != null) {
            setMedia(item, webPage);
        } else {
            setMedia(item, null);
        }
        // Only a null block list triggers this fallback text: the page title, otherwise its URL,
        // in up to 2 lines. An empty block list leaves the text hidden.
        if (this.item != null && this.item.getBlocks() == null) {
            viewPopupMessage.setVisibility(VISIBLE);
            viewPopupMessage.setMaxLines(2);

            if (webPage.getTitle() != null) {
                viewPopupMessage.setText(webPage.getTitle());
            } else if (webPage.getUrl() != null) {
                viewPopupMessage.setText(webPage.getUrl());
            }
        }
    }

    @Override
    public void show(Message item) {
        super.show(item);
        // Unlike bindContent, this list is not filtered, so non-previewable files count toward the
        // file row.
        List<File> files = Stream.ofNullable(item.getFiles()).sorted(fileComparator).toList();
        if (files == null || files.isEmpty() || item.getBlocks() != null && item.containsPreviewableFile()) {
            return;
        }
        viewFileRow.setVisibility(VISIBLE);
        viewFileRow.setFile(files.get(0), files.size());
    }

    private void setMedia(Message message, @Nullable Previewable preview) {
        if (preview != null) {
            // Tapping the media behaves like tapping the popup. The Kotlin callback must return
            // Unit.INSTANCE.
            popupMediaView.bind(message.getId(), preview, true, false, true, () -> {
                onClickPopup();
                return Unit.INSTANCE;
            });
        } else {
            popupMediaView.reset();
        }
    }

}
