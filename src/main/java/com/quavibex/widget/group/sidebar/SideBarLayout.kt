package com.quavibex.widget.group.sidebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SideBarBinding

/**
 * Letter index beside a grouped list: a column of letters and a tip showing the letter being
 * touched. The listener gets the index of the touched letter, which is the index of its group.
 */
class SideBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun interface SideSelectListener {
        fun onSelect(index: Int, showWord: String?)
    }

    val binding: SideBarBinding = SideBarBinding.inflate(LayoutInflater.from(context), this)

    private var selectListener: SideSelectListener? = null

    init {
        // The tip stays hidden until a letter is touched.
        binding.tipsText.visibility = GONE
        binding.sortView.listener = object : SideBarSortView.OnLetterTouchListener {
            override fun onLetterTouched(index: Int, letter: String) {
                binding.tipsText.text = letter
                binding.tipsText.visibility = VISIBLE
                // Called only when the touched letter changes, not on every move.
                selectListener?.onSelect(index, letter)
            }

            override fun onTouchReleased() {
                binding.tipsText.visibility = GONE
            }
        }
    }

    fun setSideSelectListener(listener: SideSelectListener?) {
        selectListener = listener
    }

    /**
     * For callers that want a non-null letter: a null word is passed on as "". This replaces any
     * listener set before.
     */
    fun setSideBarLayout(listener: (index: Int, letter: String) -> Unit) {
        setSideSelectListener { index, showWord -> listener(index, showWord ?: "") }
    }

    fun setKeywordList(letters: Array<String>) {
        binding.sortView.letters = letters.toList()
    }

    fun setBarCharList(letters: List<String>?) {
        binding.sortView.letters = letters ?: emptyList()
    }

    /** Highlights the letter of the group now at the top of the list. */
    fun setSelectItem(index: Int) {
        // An index outside the letters highlights nothing, because no letter matches it.
        binding.sortView.selectedIndex = index
    }
}
