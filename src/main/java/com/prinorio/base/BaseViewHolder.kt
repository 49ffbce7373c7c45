package com.prinorio.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The binding's root becomes itemView, and binding stays reachable for the adapter.
 */
class BaseViewHolder<V : ViewDataBinding>
/**
 * 각각의 item View를 Binding 해주는 ViewHolder 생성자
 *
 * @param binding 각각의 item layout을 binding한 객체
 */(val binding: V) : RecyclerView.ViewHolder(binding.root)
