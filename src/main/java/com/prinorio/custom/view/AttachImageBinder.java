/*
 * Adapts a file-saved callback to Kotlin's one-argument function type. It captures a list, an item
 * position, the adapter and the row binding. When invoked with a File, it passes all five to
 * AttachImageAdapter$AttachImageViewHolder$bind$1$2$1.onFileSaved and returns that method's
 * result.
 */
package com.prinorio.custom.view;

import com.prinorio.databinding.ListItemAttachImageBinding;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class AttachImageBinder implements Function1 {
    public final ArrayList list;
    public final int position;
    public final AttachImageAdapter adapter;
    public final ListItemAttachImageBinding binding;

    public AttachImageBinder(ArrayList arrayList, int i, AttachImageAdapter attachImageAdapter, ListItemAttachImageBinding listItemAttachImageBinding) {
        this.list = arrayList;
        this.position = i;
        this.adapter = attachImageAdapter;
        this.binding = listItemAttachImageBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a File, or the cast throws ClassCastException before the handler
        // runs.
        return AttachImageAdapter$AttachImageViewHolder$bind$1$2$1.onFileSaved(this.list, this.position, this.adapter, this.binding, (File) obj);
    }
}
