/*
 * Wraps one existing view as the single item of a RecyclerView adapter, so it scrolls together
 * with the items of adapters joined after it.
 */
package com.obdano.ldsports.match

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * One fixed, full-width view as a list item, for a header placed before a list through
 * ConcatAdapter (the home header above my recent matches).
 */
class SingleViewAdapter(private val view: View) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Replaces any layout params so the view fills the list's width. onBindViewHolder does
        // nothing, so the view shows whatever its owner set.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
