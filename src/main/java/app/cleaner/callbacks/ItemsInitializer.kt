package app.cleaner.callbacks

import app.fileitem.FileItem

/** Initializer of a lazily created, initially empty item list (`by lazy(ItemsInitializer)`). */
object ItemsInitializer : () -> ArrayList<FileItem> {
    override fun invoke(): ArrayList<FileItem> = ArrayList()
}
