/*
 * Bottom sheet that shows a horizontal list of ratio presets. Tapping one marks it as selected in
 * the adapter, copies its name, width by height and ratio into the shared Constants fields, and
 * then calls the callback. Building the sheet inflates its layout, gives the window a transparent
 * background without dimming, and fills the list, so the sheet can be shown right after it is
 * constructed.
 */
package unnamed

import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ResizeBottomSheetBinding
import com.ca.postermaker.Model.RatioModel
import com.ca.postermaker.common.Constants
import adapters.RatioAdapter
import com.ca.postermaker.utils.ActivityHelper
import com.google.android.material.bottomsheet.BottomSheetDialog

class RatioBottomSheet(con: AppCompatActivity, call: RatioCallback) :
    BottomSheetDialog(con), RatioAdapter.OnItemClickListener {

    private val activity: AppCompatActivity = con
    private val callback: RatioCallback = call
    private val selectionCallback = call
    private var resizeAdapter: RatioAdapter? = null
    /**
     * Inflated from the dialog's layoutInflater when the sheet is built, before init passes
     * binding.root to setContentView.
     */
    private val binding = ResizeBottomSheetBinding.inflate(layoutInflater)
    private val utils = ActivityHelper(activity)
    private var selectedType = "birthday"

    init {
        setContentView(binding.root)
        
        window?.let {win->
        win.setBackgroundDrawableResource(android.R.color.transparent)
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the sheet undimmed.
        win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)}
        
        loadRatios()
        
    }

    /**
     * The selection and the Constants update happen before the callback, so onRatioChosen can read
     * the new values.
     */
    override fun onRatioPicked(position: Int) {
        selectRatio(position)
        callback.onRatioChosen()
        
    }

    fun loadRatios() {
        // The order of this list sets the positions that onRatioPicked and selectRatio receive.
        val ratioItemList = ArrayList<RatioModel>().apply {
            add(RatioModel("YOUTUBE_THUMBNAIL"))
            add(RatioModel("BUSSINESS_CARD"))
            add(RatioModel("LANDSCAPE"))
            add(RatioModel("LOGO"))
            add(RatioModel("SQUARE"))
            add(RatioModel("INSTAGRAM_POST"))
            add(RatioModel("FLYER"))
            add(RatioModel("PORTRAIT"))
            add(RatioModel("INVITATION"))
            add(RatioModel("INSTAGRAM_STORY"))
        }

        resizeAdapter = RatioAdapter(activity, ratioItemList, null, binding.renlaRiaRecycler)
        resizeAdapter!!.setOnItemClickListener(this)
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        setupRecycler(layoutManager, resizeAdapter!!)
    }

     fun applyRatio(position: Int, selectedRatioObject: RatioModel) {
        Constants.ratioName = selectedRatioObject.name
        // Written as width, then "x", then height; for example, 1080 by 1920 becomes "1080x1920".
        Constants.ratioDimension = selectedRatioObject.width.toString() + "x" + selectedRatioObject.height.toString()
        Constants.ratioAspect = selectedRatioObject.ratio
        Log.e("ConstantsratioAspecrat", selectedRatioObject.ratio)
    }

    /**
     * Does nothing before loadRatios has created the adapter; position has to be a valid index
     * into dataArray.
     */
    fun selectRatio(position: Int) {
        if (resizeAdapter != null) {
            resizeAdapter!!.setSelectedPosition(position)
            // Rebinds every row so the highlight on both the old and the new selection is redrawn.
            resizeAdapter!!.notifyDataSetChanged()

            val selectedRatioObject = resizeAdapter!!.dataArray[position]
            applyRatio(position, selectedRatioObject)
        }
    }

    fun setupRecycler(layoutManager: LinearLayoutManager, adapter: RatioAdapter) {
        binding.renlaRiaRecycler.layoutManager = layoutManager
        binding.renlaRiaRecycler.adapter = adapter
    }

    override fun cancel() {
        super.cancel()
        
    }

    interface RatioCallback {
        fun onRatioChosen()
        
    }
}
