/*
 * Shows one page of games for a calculator, either the full list or a saved list chosen by an
 * insert number, and lets a reset restore the check states the page started with. The ViewModel is
 * taken from the activity, so all pages in that activity share it. resetLive carries an insert
 * number, and only the page holding that number reacts. Setup in onActivityCreated runs in a fixed
 * order, and onResume hands the page's list and insert number back to the ViewModel each time the
 * page returns.
 */
package com.prinorio.ui.calculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.prinorio.R
import com.prinorio.base.BaseFragment
import com.prinorio.custom.adapter.ProtoCalculateAdapter
import com.prinorio.databinding.FragmentCalculatorBinding
import com.prinorio.extension.toIntSafe
import com.prinorio.model.gamelist.MainListItem

class CalculatorFragment : BaseFragment() {
    companion object {
        const val KEY = "insert_num"
        /**
         * Stores the insert number in the arguments; -1 selects the full game list instead of a
         * saved one.
         */
        fun newInstance(insertNum : Int) : CalculatorFragment{
            val bundle = Bundle()
            bundle.putInt(KEY, insertNum)
            return CalculatorFragment().apply { arguments = bundle }

        }
    }

    private val TAG = this::class.java.simpleName

    private val viewModel: CalculatorOfProtoViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CalculatorOfProtoViewModel::class.java)
    }
    private lateinit var binding : FragmentCalculatorBinding

    private lateinit var adapter : ProtoCalculateAdapter
    private val list = ArrayList<MainListItem>()

    private var insertNum : Int = -1

    /**
     * Snapshot of each game's check state taken right after loading, keyed by game number; a later
     * game with the same number overwrites an earlier one.
     */
    private val checkInfoList = HashMap<Int, String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalculatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.disposables = disposables
        binding.viewModel = viewModel
        binding.lifecycleOwner = activity

        // The adapter must exist before showGameList fills it, and insertNum must be read before
        // the list is chosen. The snapshot and the scroll both need the loaded list.
        initRecyclerView()
        initArgument()
        showGameList()
        setBaseCheckInfo()
        moveToCurrentGamePosition()
        subscribe()
    }

    override fun onResume() {
        super.onResume()
        viewModel.setCheckList(list, insertNum)
    }

    private fun initArgument(){
        // A missing argument bundle or key falls back to -1, the full list.
        insertNum = arguments?.getInt(KEY, -1) ?: -1
    }

    fun initRecyclerView(){
        adapter = ProtoCalculateAdapter()
        adapter.setListener(viewModel.listener)
        val decor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        context?.getDrawable(R.drawable.divider_f1f1f1)?.let {
            decor.setDrawable(it)
        }
        binding.calculateRecyclerView.addItemDecoration(decor)
        binding.calculateRecyclerView.adapter = adapter
    }

    private fun showGameList(){
        list.clear()
        if(insertNum == -1){
            list.addAll(viewModel.showTotalList())
        }else{
            list.addAll(viewModel.getSaveList(insertNum))
        }
        adapter.replaceAll(list)
    }
    
    private fun setBaseCheckInfo() {
        list.forEach {
            checkInfoList[it.game_no.toIntSafe()] = it.checkState
        }
    }

    private fun subscribe(){
        viewModel.resetLive.observe(viewLifecycleOwner) {
            if(it == insertNum) {
                list.forEach {
                    // Games missing from the snapshot get a null check state.
                    it.checkState = checkInfoList[it.game_no.toIntSafe()]
                }

                adapter.replaceAll(list)
                viewModel.setCheckList(list, insertNum)
            }
        }
    }

    private fun moveToCurrentGamePosition(){
        try {
            val statePositionList = hashMapOf<String, Int>()
            list.forEach {
                // Items whose state_exception is d are rewritten to state d here. This changes the
                // list items themselves, not just the scroll choice.
                if(it.state_exception == "d"){
                    it.state = "d"
                }
            }

            // Example: states i, d, a, i record i at 0, d at 1 and a at 2, so the list scrolls to
            // 2. With none of these states it scrolls to 0.
            for(i in list.indices){
                val state = list[i].state
                if(state == "a" && !statePositionList.containsKey("a")){
                    statePositionList["a"] = i
                }

                if(state == "d" && !statePositionList.containsKey("d")){
                    statePositionList["d"] = i
                }

                if(state == "i" && !statePositionList.containsKey("i")){
                    statePositionList["i"] = i
                }
            }

            // first "a" wins over first "d", which wins over first "i"
            var movePosition = statePositionList["i"] ?: 0
            statePositionList["d"]?.let {
                movePosition = it
            }
            statePositionList["a"]?.let {
                movePosition = it
            }

            (binding.calculateRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(movePosition, 0)

        } catch (e: Exception){
            // Any failure, such as a layout manager that is not a LinearLayoutManager, is printed
            // and the scroll is skipped.
            e.printStackTrace()
        }
    }

}
