/*
 * Groups file items into duplicate candidates at two levels of strictness and hands both results
 * to the UI on the main thread. Level one keys each item by name and size, and level two adds the
 * hash to that key. Every group with more than one member is written as a PathHolder header, built
 * from the first member's hash, followed by the members themselves. Both flat lists then go to
 * BackgroundLoadRunnable inside the Main dispatcher.
 */
package app.cleaner

import app.fileitem.FileItem
import app.files.PathHolder
import app.logging.Logger2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import myfiles.filemanager.fileexplorer.cleaner.view.Cleaner.DuplicatedDataActivity
import java.util.ArrayList

class DuplicateGroupingTask(
    val items: ArrayList<FileItem>,
    val activity: DuplicatedDataActivity
) {
    suspend fun run() {
        // Each list mixes PathHolder headers with FileItem rows, which is why its element type is
        // Any.
        val listOfDuplicateLevelOne = ArrayList<Any>()
        val listOfDuplicateLevelTwo = ArrayList<Any>()

        items.size
        Logger2.debug()
        // With no items both lists stay empty, but the hand-off to the main thread below still
        // runs.
        if (items.size > 0) {
            // For 1st level grouping
            val groupedDataOne = items.groupBy { Pair(it.name, it.size) }

            // For 2nd level
            val groupedDataTwo = items.groupBy { Pair(Pair(it.name, it.size), it.hash) }

        // FIRST GROUPING
            for (entry in groupedDataOne) {
                val list = entry.value
                // Singleton groups are skipped, so three items sharing name and size of 100 bytes
                // add four entries: one header and three items.
                if (list.size > 1) {
                    listOfDuplicateLevelOne.add(PathHolder(list[0].hash ))
                    listOfDuplicateLevelOne.addAll(list)

                }
            }
            // Items with the same name and size but different hashes fall into separate groups
            // here, and each may then be dropped as a singleton.
            for (entry in groupedDataTwo) {
                val list = entry.value
                if (list.size > 1) {
                    listOfDuplicateLevelTwo.add(PathHolder(list[0].hash ))
                    listOfDuplicateLevelTwo.addAll(list)
                }
            }
        }

        // The grouping runs in the caller's context, and only the hand-off is switched to
        // Dispatchers.Main.
        withContext(Dispatchers.Main) {
            BackgroundLoadRunnable(activity, listOfDuplicateLevelOne, listOfDuplicateLevelTwo).run()
        }
    }
}
