/*
 * Casts each observed value to ItemLiveData, calls hideProgress on the fragment's BaseActivity,
 * then passes the value to handleRemoval.
 */
package app.search.results

import account.BaseActivity
import androidx.lifecycle.Observer
import com.tortevex.proximity.android.datalayer.model.ItemLiveData

class ItemChangeObserverAlt<T>(val fragment: WhmiFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val response = t as ItemLiveData<*, *>
        (fragment.activity as BaseActivity).hideProgress()
        fragment.handleRemoval(response)
    }
}
