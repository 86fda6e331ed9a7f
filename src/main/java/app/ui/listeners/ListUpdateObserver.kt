package app.ui.listeners

import app.billing.banner.CaseInsensitiveOrIntComparator
import app.billing.banner.DateComparator
import app.billing.banner.KeyedComparator
import app.billing.banner.NameComparator
import app.billing.banner.ReverseKeyedComparator
import com.dalrilia.fileopener.viewandreadfiles.ppt.word.excel.docs.reader.ui.fragment.dashboard.DashboardFragment
import model.FileItem
import sorting.OldestComparator

/**
 * The All tab's sort observer: sorts the tab's list in place by the chosen order and shows it.
 * An unknown key changes nothing.
 */
class ListUpdateObserver(private val fragment: AllFilesFragment) : Function1<Any?, Unit> {
    override fun invoke(key: Any?) {
        val comparator: Comparator<in FileItem> = when (key.toString()) {
            "a to z" -> CaseInsensitiveOrIntComparator(0)
            "z to a" -> NameComparator()
            "newest" -> DateComparator()
            "oldest" -> OldestComparator(1)
            "smallest" -> ReverseKeyedComparator(0)
            "largest" -> KeyedComparator(0)
            else -> return
        }
        DashboardFragment.allFile.sortWith(comparator)
        fragment.allFileAdapter.replaceFiles(DashboardFragment.allFile)
    }
}
