/*
 * Holds a footer row using the expected-counts guide layout; it binds no data.
 */
package com.prinorio.custom.adapter

import androidx.recyclerview.widget.RecyclerView

import com.prinorio.databinding.LayoutExpectedCountsGuideBinding

class FooterViewHolder(binding: LayoutExpectedCountsGuideBinding) :
    RecyclerView.ViewHolder(binding.root)
