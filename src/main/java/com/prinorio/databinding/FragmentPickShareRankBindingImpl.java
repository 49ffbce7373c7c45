/*
 * Binds the pick-share ranking screen's views and styles its three ranking buttons from the view
 * model's rank type. Setting a view model, or a change in the rank-type LiveData it observes,
 * marks bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits, re-reads the rank type, and gives the matching button highlighted text and a rounded
 * background while the other two get muted text and no background. Bit 0x1 stands for the LiveData
 * value, 0x4 for the view model and 0x8 for a full invalidation, so the mask 0xd covers every
 * input the buttons depend on.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentPickShareRankBindingImpl extends FragmentPickShareRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds; slots 4 to 19 are
        // found by id, while slots 0 to 3 are absent here and are located through the binding tags
        // in the layout instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sortRoot, 4);
        sViewsWithIds.put(R.id.filterContainer, 5);
        sViewsWithIds.put(R.id.weekTypeFilterContainerBtn, 6);
        sViewsWithIds.put(R.id.weekTypeFilterTitle, 7);
        sViewsWithIds.put(R.id.weekTypeFilterImg, 8);
        sViewsWithIds.put(R.id.weekFilterContainerBtn, 9);
        sViewsWithIds.put(R.id.weekFilterTitle, 10);
        sViewsWithIds.put(R.id.weekFilterImg, 11);
        sViewsWithIds.put(R.id.btnInfo, 12);
        sViewsWithIds.put(R.id.layoutTitle, 13);
        sViewsWithIds.put(R.id.tvRankTitle, 14);
        sViewsWithIds.put(R.id.tvNickTitle, 15);
        sViewsWithIds.put(R.id.tvCntTitle, 16);
        sViewsWithIds.put(R.id.tvLikeTitle, 17);
        sViewsWithIds.put(R.id.rankRecyclerView, 18);
        sViewsWithIds.put(R.id.emptyView, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPickShareRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot per mapped view (indices 0 to 19);
        // sIncludes is null because the layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPickShareRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the rank-type LiveData, registered under
        // local field id 0 in executeBindings. Slots are passed in the base class's parameter
        // order, not in index order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // These tags only served to locate the views in mapBindings, so they are cleared once the
        // views sit in their fields.
        this.earnBtn.setTag(null);
        this.hitBtn.setTag(null);
        this.likeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view;
        // invalidateAll then schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone makes every 0xd mask in executeBindings test true, so
        // the next pass recomputes all three buttons. The lock guards mDirtyFlags between setters
        // and the binding pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, including the all-ones start value held before invalidateAll runs,
            // means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 and 32 are this binding's variable ids; an unknown id returns false so the caller can
        // tell the variable was not taken, while a wrong type for a known id fails in the cast.
        if (31 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.prinorio.ui.user.memberRank.PickShareRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setType(@Nullable java.lang.Integer Type) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mType.
        this.mType = Type;
    }
    public void setViewModel(@Nullable com.prinorio.ui.user.memberRank.PickShareRankViewModel ViewModel) {
        // Bit 0x4 makes the next executeBindings re-read getRankType, which also moves the
        // LiveData listener to the new model's LiveData; notifyPropertyChanged(32) tells listeners
        // on this binding that the view model changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rank-type LiveData registered in executeBindings; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRankType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRankType(androidx.lifecycle.LiveData<java.lang.String> ViewModelRankType, int fieldId) {
        // LiveData changes arrive with field id 0; setting bit 0x1 and returning true makes the
        // caller request a rebind that re-reads the value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that lands while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.ui.user.memberRank.PickShareRankViewModel viewModel = mViewModel;
        java.lang.String viewModelRankTypeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRankType = null;
        boolean viewModelRankTypeReturnRate = false;
        boolean viewModelRankTypeHitRate = false;
        boolean viewModelRankTypeLikeCnt = false;
        android.graphics.drawable.Drawable viewModelRankTypeHitRateDrawableRectRadius4dpStrokeGrey020SolidGrey000 = null;
        int viewModelRankTypeReturnRateEarnBtnAndroidColorGrey100EarnBtnAndroidColorGrey020 = 0;
        int viewModelRankTypeHitRateHitBtnAndroidColorGrey100HitBtnAndroidColorGrey020 = 0;
        android.graphics.drawable.Drawable viewModelRankTypeReturnRateDrawableRectRadius4dpStrokeGrey020SolidGrey000 = null;
        android.graphics.drawable.Drawable viewModelRankTypeLikeCntDrawableRectRadius4dpStrokeGrey020SolidGrey000 = null;
        int viewModelRankTypeLikeCntLikeBtnAndroidColorGrey100LikeBtnAndroidColorGrey020 = 0;

        // When no input bit is set, the locals keep their defaults, but the view updates under the
        // same mask are skipped too, so those defaults are never applied.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.rankType
                    viewModelRankType = viewModel.getRankType();
                }
                // Registering even a null LiveData drops the listener on any previously observed
                // one, so a replaced or cleared view model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelRankType);


                // With no LiveData or no value yet, the value stays null and all three comparisons
                // below give false, since equalsIgnoreCase returns false for null.
                if (viewModelRankType != null) {
                    // read viewModel.rankType.getValue()
                    viewModelRankTypeGetValue = viewModelRankType.getValue();
                }


                // read "return_rate".equalsIgnoreCase(viewModel.rankType.getValue())
                viewModelRankTypeReturnRate = "return_rate".equalsIgnoreCase(viewModelRankTypeGetValue);
                // read "hit_rate".equalsIgnoreCase(viewModel.rankType.getValue())
                viewModelRankTypeHitRate = "hit_rate".equalsIgnoreCase(viewModelRankTypeGetValue);
                // read "like_cnt".equalsIgnoreCase(viewModel.rankType.getValue())
                viewModelRankTypeLikeCnt = "like_cnt".equalsIgnoreCase(viewModelRankTypeGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelRankTypeReturnRate) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelRankTypeHitRate) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelRankTypeLikeCnt) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.rankType.getValue() ? @drawable/rect_radius_4dp_stroke_grey020_solid_grey000 : null
                viewModelRankTypeReturnRateDrawableRectRadius4dpStrokeGrey020SolidGrey000 = viewModelRankTypeReturnRate ? androidx.appcompat.content.res.AppCompatResources.getDrawable(earnBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000) : null;
                // read viewModel.rankType.getValue() ? @color/grey100 : @color/grey020
                viewModelRankTypeHitRateHitBtnAndroidColorGrey100HitBtnAndroidColorGrey020 = viewModelRankTypeHitRate ? getColorFromResource(hitBtn, R.color.grey100) : getColorFromResource(hitBtn, R.color.grey020);
                // read viewModel.rankType.getValue() ? @drawable/rect_radius_4dp_stroke_grey020_solid_grey000 : null
                viewModelRankTypeHitRateDrawableRectRadius4dpStrokeGrey020SolidGrey000 = viewModelRankTypeHitRate ? androidx.appcompat.content.res.AppCompatResources.getDrawable(hitBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000) : null;
                // read viewModel.rankType.getValue() ? @drawable/rect_radius_4dp_stroke_grey020_solid_grey000 : null
                viewModelRankTypeLikeCntDrawableRectRadius4dpStrokeGrey020SolidGrey000 = viewModelRankTypeLikeCnt ? androidx.appcompat.content.res.AppCompatResources.getDrawable(likeBtn.getContext(), R.drawable.rect_radius_4dp_stroke_grey020_solid_grey000) : null;


                // read viewModel.rankType.getValue() ? @color/grey100 : @color/grey020
                viewModelRankTypeReturnRateEarnBtnAndroidColorGrey100EarnBtnAndroidColorGrey020 = viewModelRankTypeReturnRate ? getColorFromResource(earnBtn, R.color.grey100) : getColorFromResource(earnBtn, R.color.grey020);
                // read viewModel.rankType.getValue() ? @color/grey100 : @color/grey020
                viewModelRankTypeLikeCntLikeBtnAndroidColorGrey100LikeBtnAndroidColorGrey020 = viewModelRankTypeLikeCnt ? getColorFromResource(likeBtn, R.color.grey100) : getColorFromResource(likeBtn, R.color.grey020);
        }
        // Example: a rank type of "HIT_RATE" matches only "hit_rate", ignoring case, so hitBtn
        // gets grey100 text and the rounded background, while earnBtn and likeBtn get grey020 text
        // and a null background; an unknown or null type leaves all three muted.
        if ((dirtyFlags & 0xdL) != 0) {

            // Passing a null drawable to ViewBindingAdapter.setBackground clears the background,
            // which is how the unselected buttons lose their highlight.
            this.earnBtn.setTextColor(viewModelRankTypeReturnRateEarnBtnAndroidColorGrey100EarnBtnAndroidColorGrey020);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.earnBtn, viewModelRankTypeReturnRateDrawableRectRadius4dpStrokeGrey020SolidGrey000);
            this.hitBtn.setTextColor(viewModelRankTypeHitRateHitBtnAndroidColorGrey100HitBtnAndroidColorGrey020);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hitBtn, viewModelRankTypeHitRateDrawableRectRadius4dpStrokeGrey020SolidGrey000);
            this.likeBtn.setTextColor(viewModelRankTypeLikeCntLikeBtnAndroidColorGrey100LikeBtnAndroidColorGrey020);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.likeBtn, viewModelRankTypeLikeCntDrawableRectRadius4dpStrokeGrey020SolidGrey000);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
