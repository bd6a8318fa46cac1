package app.cleaner.callbacks

import app.enums.ConstantNames
import app.pool.SortOrderUtil

/** The constant's name of a sort field of FileSortOptions: "NAME", "TYPE", "SIZE" or "LAST_MODIFIED". */
fun Int.constName2(): String? = ConstantNames.sortFieldConstName(this)

/** A sort order as its 0-based index: 0 for the first order, 1 for the second. */
fun Int.normalizeOrder(): Int = SortOrderUtil.orderIndex(this)
