/*
 * Full-screen variant that pages media through a ViewPager2 backed by FullScreenPopUpListAdapter,
 * with a page counter, a volume toggle and a labelled close button. show() runs the base flow,
 * sends a marketing view event, shows a file row for files without a preview, then registers the
 * page callback and applies the state for page 0. resetView() undoes all of this: it unregisters
 * the callback, detaches and clears the adapter, and restores visibility and the muted icon.
 * previewableFiles and webPage keep what was last handed to the adapter, so page changes can
 * update the counter and the volume button.
 */
package com.dordavel.channel.plugin.android.view.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dordavel.channel.plugin.android.R;
import com.dordavel.channel.plugin.android.action.MarketingAction;
import com.dordavel.channel.plugin.android.action.UserAction;
import com.dordavel.channel.plugin.android.extension.Views;
import com.dordavel.channel.plugin.android.model.entity.Previewable;
import com.dordavel.channel.plugin.android.model.rest.File;
import com.dordavel.channel.plugin.android.model.rest.Message;
import com.dordavel.channel.plugin.android.model.rest.WebPage;
import com.dordavel.channel.plugin.android.store.PopupStore;
import com.dordavel.com.annimon.stream.Optional;
import com.dordavel.com.annimon.stream.Stream;

import io.channel.plugin.android.feature.popup.adapter.FullScreenPopUpListAdapter;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public class FullScreenPopupView extends BasePopupView {

    /**
     * Toggled by the volume button and set back to false on every reset.
     */
    private boolean volumeOn = false;

    /**
     * Shadows the base field of the same name. Both are looked up with the same id, so base
     * visibility changes and this pager's setup act on one view.
     */
    private ViewPager2 viewPopUpMedia;
    private AppCompatTextView textImageMultiple;
    private FrameLayout buttonVolume;
    private AppCompatImageView imageVolume;
    private View buttonPopupLabelClose;

    private FullScreenPopUpListAdapter viewPagerAdapter;
    @Nullable
    private List<File> previewableFiles;
    @Nullable
    private WebPage webPage;

    /**
     * Page selection is posted to the pager's queue, so onPageChanged runs after the callback
     * returns. As a final field it exists only after construction, which is fine because only
     * resetView and show use it.
     */
    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(final int position) {
            viewPopUpMedia.post(() -> onPageChanged(position));
        }
    };

    public FullScreenPopupView(@NonNull Context context) {
        super(context);
    }

    public FullScreenPopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenPopupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ch_plugin_view_push_full_screen;
    }

    @Override
    public int getAttachmentTextMaxLine() {
        return 4;
    }

    @Override
    public int getDefaultTextMaxLine() {
        return 8;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        viewPopUpMedia = root.findViewById(R.id.ch_viewPopUpMedia);
        textImageMultiple = root.findViewById(R.id.ch_textPopUpImageMultiple);
        buttonVolume = root.findViewById(R.id.ch_buttonPopUpVolume);
        imageVolume = root.findViewById(R.id.ch_imagePopUpVolume);
        buttonPopupLabelClose = root.findViewById(R.id.ch_buttonPopUpLabelClose);
        buttonPopupLabelClose.setOnClickListener(v -> closePopup());

        // Taps on pager media are routed to onClickPopup.
        viewPagerAdapter = new FullScreenPopUpListAdapter(this::onMediaPopupClicked);

        // Keeps up to three pages on each side of the current one alive.
        viewPopUpMedia.setOffscreenPageLimit(3);
        viewPopUpMedia.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2's first child is its internal RecyclerView. Overscroll effects and item
        // animations are turned off there.
        RecyclerView rv = (RecyclerView) viewPopUpMedia.getChildAt(0);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rv.setItemAnimator(null);

        buttonVolume.setOnClickListener(v -> onClickVolumeButton());
    }

    @Override
    public void resetView() {
        super.resetView();
        layoutProfile.setVisibility(VISIBLE);
        layoutContent.setVisibility(VISIBLE);
        buttonVolume.setVisibility(GONE);
        previewableFiles = null;
        webPage = null;
        volumeOn = false;
        imageVolume.setImageResource(R.drawable.ch_icon_volume_off_filled);
        // The callback is unregistered before jumping back to page 0, so the reset does not run
        // onPageChanged. The adapter is then detached and emptied.
        viewPopUpMedia.unregisterOnPageChangeCallback(onPageChangeCallback);
        viewPopUpMedia.setCurrentItem(0);
        activateCloseLabelButton(false);
        viewPopUpMedia.setAdapter(null);
        viewPagerAdapter.clear();
    }

    @Override
    public void bindContent(Message item) {
        super.bindContent(item);
        // The adapter is attached after super.bindContent, which has already filled it through
        // setAttachment or setWebPage.
        viewPopUpMedia.setAdapter(viewPagerAdapter);
        // A message with a preview but no text blocks is shown as media only, without text or
        // profile.
        if (!item.hasBlocks() && item.hasPreview()) {
            layoutContent.setVisibility(GONE);
            layoutProfile.setVisibility(GONE);
        }
    }

    @Override
    public void show(Message item) {
        super.show(item);
        MarketingAction.sendViewEvent(item.getMarketing());
        List<File> files = Stream.ofNullable(item.getFiles()).sorted(fileComparator).toList();
        // The file row appears only for files without a preview. The list is unfiltered and sorted
        // videos first.
        if (item.hasFiles() && !item.hasPreview()) {
            viewFileRow.setVisibility(VISIBLE);
            viewFileRow.setFile(files.get(0), files.size());
        }
        // Registration comes after binding, and page 0 is applied explicitly because no selection
        // event fires for it.
        viewPopUpMedia.registerOnPageChangeCallback(onPageChangeCallback);
        onPageChanged(0);
    }

    @Override
    public void setMediaSize(Previewable mediaEntity) {
        if (mediaEntity.getHeight() != 0) {
            float aspectRatio = mediaEntity.getWidth() / (float) mediaEntity.getHeight();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewPopUpMedia.getLayoutParams();
            if (aspectRatio < 1) {
                layoutParams.dimensionRatio = "1:1";
            } else if (aspectRatio > 16 / 9f) {
                layoutParams.dimensionRatio = "16:9";
            } else {
                // Only in-range ratios carry the "H, " side prefix; for example 800x600 becomes
                // "H, 800:600", while 1920x800 is clamped to "16:9".
                layoutParams.dimensionRatio = String.format(Locale.ENGLISH, "H, %d:%d", mediaEntity.getWidth(), mediaEntity.getHeight());
            }
        }
    }

    @Override
    public void setAttachment(Message item, List<File> files) {
        viewPagerAdapter.setPreviewables(item.getId(), files);
        previewableFiles = files;
        activateCloseLabelButton(true);
        // "1/total" is written only when there is more than one page. onPageChanged then rewrites
        // the counter for any non-null file list.
        int total = viewPagerAdapter.getItemCount();
        if (total > 1) {
            textImageMultiple.setText("1/" + total);
        }
    }

    @Override
    public void setWebPage(Message item, WebPage webPage) {
        activateCloseLabelButton(true);
        // Stored so onPageChanged can check the page's batch name.
        this.webPage = webPage;
        viewPagerAdapter.setWebPage(item.getId(), webPage);
    }

    private void onPageChanged(int position) {
        Optional.ofNullable(previewableFiles)
                .map(List::size)
                .ifPresent(total -> updatePageCounter(position, total));

        String batchName = Optional.ofNullable(webPage).map(WebPage::getBatchName).orElse("");
        // The volume button shows when the current page is a video or the web page's batch name is
        // "YouTube". For example, with files [video, image] at position 1 it is hidden unless the
        // batch name matches.
        Views.setVisibility(buttonVolume, previewableFiles != null && previewableFiles.size() > position &&
                previewableFiles.get(position).isVideo() || batchName.equals("YouTube"));
        viewPagerAdapter.changePosition(position);
    }

    private void activateCloseLabelButton(boolean activeState) {
        // Exactly one of the two close buttons is visible; the labelled one is used while media is
        // shown.
        Views.setVisibility(buttonPopupLabelClose, activeState);
        Views.setVisibility(buttonPopupClose, !activeState);
    }

    private void closePopup() {
        PopupStore.get().popupMessage.set(null);
        UserAction.closePopUp();
    }

    private void updatePageCounter(int currentPage, Integer total) {
        // Converts the zero-based position, so position 0 of 3 reads "1/3".
        textImageMultiple.setText(currentPage + 1 + "/" + total);
    }

    private void onClickVolumeButton() {

        volumeOn = !volumeOn;

        if (item != null && item.getMarketing() != null) {
            // A marketing click is reported with a null URL for each toggle.
            MarketingAction.sendClickEvent(item.getMarketing(), null);
        }

        imageVolume.setImageResource(volumeOn ? R.drawable.ch_icon_volume_up_filled : R.drawable.ch_icon_volume_off_filled);

        viewPagerAdapter.changeVolume(volumeOn);
    }

    private Unit onMediaPopupClicked() {
        onClickPopup();
        return Unit.INSTANCE;
    }

}
