package myfiles.filemanager.fileexplorer.cleaner.helpersCompact.widgets

import androidx.recyclerview.widget.RecyclerView

/** The list's adapter as a property, as Kotlin callers write it (getAdapter/setAdapter). */
var EmptyRecyclerView.adapter: RecyclerView.Adapter<*>?
    get() = getAdapter()
    set(value) = setAdapter(value)
