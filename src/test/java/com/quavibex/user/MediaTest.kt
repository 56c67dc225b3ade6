/*
 * Exercises the app's media flows under Robolectric: picking images and videos, cropping, camera
 * capture, the source-choosing popups, the image preview, and the two video pages. Each test sends
 * a request from the shared host activity, builds the activity that request started from the
 * intent recorded on the host's shadow, drives its views, and reads the result code and result
 * intent back from that activity's shadow. The picker's rows come from a content provider
 * registered under the media store authority, which each test fills through its companion map.
 * Toast texts are read through ShadowToast, with NullTextToastShadow configured on the tests that
 * check them.
 */
package com.quavibex.user

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.MatrixCursor
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.bridge2.CommandDispatcher
import app.bridge2.CommandRegistry
import app.media.picker.ImagePickerHelper
import app.widget.TakePicPopup
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.quavibex.user.zcommon.bean.MediaBean
import com.quavibex.user.zcommon.pop.MediaTypeSelectorPop
import com.quavibex.user.zcommon.record.BinRecordActivity
import com.quavibex.user.zcommon.ui.NuProgressVideoPreActivity
import com.quavibex.user.zcommon.ui.PreImgViewActivity
import com.quavibex.user.zcommon.video.VideoPreviewActivity
import com.quavibex.user.zcommon.views.NoProgressJzvd
import com.quavibex.widget.group.title.TitleView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MediaTest {
    /**
     * A getter, so every use fetches the application Robolectric set up for the running test
     * rather than keeping one from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Built on first use and taken through create, start and resume by setup(); JUnit makes a new
     * test instance per test method, so each test gets its own host.
     */
    private val host: Activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    /** Opens the picker that [host] started for a result, the way the system would. */
    private fun openPicker(): ImageGridActivity =
        Robolectric.buildActivity(ImageGridActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().visible().get()
            .also { ShadowLooper.idleMainLooper() }

    /** The device's media store: the files it lists under each collection. */
    class MediaStoreProvider : ContentProvider() {
        /**
         * Every query returns a fresh cursor, and projection, selection, args and sort are
         * ignored, so callers always get these seven columns in this order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
            MatrixCursor(arrayOf("_display_name", "_data", "_size", "width", "height", "mime_type", "date_added")).apply {
                // Each listed path becomes one row with fixed size, dimensions and JPEG mime type;
                // date_added drops by one per row (100, 99, 98, ...), so a descending sort on it
                // keeps the listed order; a URI with no entry gives an empty cursor.
                files[uri].orEmpty().forEachIndexed { i, path -> addRow(arrayOf(File(path).name, path, 1000L, 640, 480, "image/jpeg", 100L - i)) }
            }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        /**
         * Writes are not kept: insert returns null, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        /**
         * Static and keyed by collection URI; entries are only added or replaced, never cleared,
         * so a list set in one test stays until another test overwrites that key.
         */
        companion object { val files = mutableMapOf<Uri, List<String>>() }
    }

    /**
     * Registers the provider under MediaStore.AUTHORITY and lists the paths for one collection;
     * calling it again with the same URI replaces that collection's list.
     */
    private fun mediaStore(uri: Uri, vararg paths: String) {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        MediaStoreProvider.files[uri] = paths.toList()
    }

    /** The grid cell of [position]. */
    private fun ImageGridActivity.cell(position: Int): View {
        // Relies on the picker's layout: the content root's first child is a ViewGroup whose
        // second child is the grid; the !! fails when no holder is bound at that position.
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (root.getChildAt(1) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the grid cell of [position]: its check box in multiple selection, else the picture. */
    private fun ImageGridActivity.tap(position: Int) =
        cell(position).findViewById<View>(if (ImagePicker.getInstance().isMultiMode) R.id.checkView else R.id.iv_thumb).performClick()

    /**
     * Relies on the first child of the same root being the done Button; the cast fails if the
     * layout puts anything else there.
     */
    private fun ImageGridActivity.done() =
        ((findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as Button).performClick()

    /**
     * Reads the picked items from the picker's result intent and keeps only their paths, in list
     * order; a missing extra fails the cast.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun pickedPaths(picker: Activity) =
        (shadowOf(picker).resultIntent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>).map { it.path }

    /**
     * Trace: the cells are a, b, c, d at positions 0 to 3, b is already held, and the limit is 2;
     * taps pick a, pick c, unpick c, pick c again, then refuse d, so done hands back a and c.
     */
    @Test
    @Config(shadows = [NullTextToastShadow::class])
    fun pickingTwoImagesHandsBothBackAndKeepsToTheLimit() {
        // The string "abcd" becomes a.jpg to d.jpg, listed in that order at positions 0 to 3.
        mediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, *"abcd".map { "/sdcard/DCIM/$it.jpg" }.toTypedArray())
        // Options are reset first because the helper is reached through getInstance and the crop
        // test changes them with setOptions.
        ImagePickerHelper.getInstance().resetOptions()
        // The caller already holds b: it cannot be picked again.
        ImagePickerHelper.getInstance().pickImages(host, listOf(MediaBean().apply { localPath = "/sdcard/DCIM/b.jpg" }), 0, 2)
        // Consumes the host's next for-result intent, which is the one pickImages just started.
        val picker = openPicker()
        picker.tap(1)
        // Position 1 is b, the path the caller passed in, so the tap is answered with a toast
        // instead of a pick.
        assertEquals("该图片已选择", ShadowToast.getTextOfLatestToast())
        picker.tap(0)
        picker.tap(2)
        // a second tap on a picked image unpicks it and clears its mask
        picker.tap(2)
        // Checked after the second tap on c, between the unpick and the re-pick.
        assertEquals(View.GONE, picker.cell(2).findViewById<View>(R.id.mask).visibility)
        picker.tap(2)
        picker.tap(3)
        // With a and c picked, d would be a third pick against the limit of 2, so it is refused
        // with this toast.
        assertEquals("最多选择2张图片", ShadowToast.getTextOfLatestToast())
        picker.done()
        // The result code and its item list are read from the picker's own shadow after the done
        // button.
        assertEquals(1004, shadowOf(picker).resultCode)
        assertEquals(listOf("/sdcard/DCIM/a.jpg", "/sdcard/DCIM/c.jpg"), pickedPaths(picker))
    }

    @Test
    fun singlePickWithCropHandsBackTheCentredSquare() {
        // A 400 by 200 image is wide, so a square result shows that cropping took place.
        val photo = File(app.cacheDir, "wide.jpg").apply { writeBytes(jpeg(400, 200)) }
        mediaStore(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.path)
        ImagePickerHelper.getInstance().setOptions(false, true, false)
        ImagePickerHelper.getInstance().pickImages(host, null, 0, 1)
        val picker = openPicker()
        // The test reads the result straight after this tap, with no done tap.
        picker.tap(0)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val item = (shadowOf(picker).resultIntent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>).single()
        // The handed-back file has a new path and is not empty.
        assertTrue(item.path != photo.path && File(item.path).length() > 0)
        assertEquals(item.width, item.height)
    }

    @Test
    fun shotPhotoComesBackFromTheCameraIntent() {
        ImagePickerHelper.getInstance().resetOptions()
        // Each round calls takePhoto again and opens a new picker from the host's next for-result
        // intent.
        repeat(2) { shot ->
            ImagePickerHelper.getInstance().takePhoto(host, 0)
            val picker = openPicker()
            val camera = shadowOf(picker).nextStartedActivityForResult.intent
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
            @Suppress("DEPRECATION")
            val output = File(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!)
            if (shot == 0) {
                output.writeBytes(jpeg(8, 8))
                shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null)
                // The handed-back list holds exactly the camera output path.
                assertEquals(listOf(output.path), pickedPaths(picker))
            } else {
                // The camera was left without a shot: nothing is handed back.
                shadowOf(picker).receiveResult(camera, Activity.RESULT_CANCELED, null)
                // On RESULT_CANCELED the picker finishes and its result code is RESULT_CANCELED as
                // well.
                assertTrue(picker.isFinishing)
                assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).resultCode)
            }
        }
    }

    @Test
    fun recordedAndPickedVideosComeBackAsVideoPaths() {
        // Registers an activity for ACTION_VIDEO_CAPTURE in the shadow package manager, so that
        // intent resolves during this test.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_VIDEO_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "camera.Record" } })
        ImagePickerHelper.getInstance().recordVideo(host, 2)
        // The recorder page is built from the intent recordVideo started for a result on the host.
        val recorder = Robolectric.buildActivity(BinRecordActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        val record = shadowOf(recorder).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val output = File(record.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!).apply { writeBytes(ByteArray(64)) }
        shadowOf(recorder).receiveResult(record, Activity.RESULT_OK, null)
        // A successful recording comes back with result code 291 and the output file in the
        // video_path extra.
        assertEquals(291, shadowOf(recorder).resultCode)
        assertEquals(output.path, shadowOf(recorder).resultIntent.getStringExtra("video_path"))

        // The second half lists two videos in the video collection for the picker that
        // pickImagesWithType opens.
        mediaStore(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "/sdcard/DCIM/v1.mp4", "/sdcard/DCIM/v2.mp4")
        ImagePickerHelper.getInstance().pickImagesWithType(host, null, 2, 9, 291)
        val picker = openPicker()
        // Position 1 is v2, which is the path the picker hands back under video_path after done.
        picker.tap(1)
        picker.done()
        assertEquals(291, shadowOf(picker).resultCode)
        assertEquals("/sdcard/DCIM/v2.mp4", shadowOf(picker).resultIntent.getStringExtra("video_path"))
    }

    @Test
    fun mediaSourcePopupsReportTheChosenSource() {
        val chosen = mutableListOf<String>()
        val popup = TakePicPopup(host)
        popup.setListener(object : TakePicPopup.TakePicListener {
            override fun onTakePicChosen(position: Int) { chosen += "take $position" }
            override fun onAlbumChosen(position: Int) { chosen += "album $position" }
        })
        // The 3 passed to show is the position the listener is given back, as the expected "take
        // 3" entry shows.
        popup.show(host.window.decorView, 3)
        // The popup is found as the latest popup window on the application's shadow.
        val window = shadowOf(app).latestPopupWindow!!
        window.contentView.findViewById<View>(R.id.take_pic_txt).performClick()
        // Choosing an entry also dismisses the popup.
        assertFalse(window.isShowing)

        val selector = MediaTypeSelectorPop(host)
        selector.bindListener(object : MediaTypeSelectorPop.OnTypeSelectListener {
            override fun onTypeSelected(type: Int) { chosen += "type $type" }
        })
        selector.showPopupWindow()
        // Lets posted work run so the selector's views exist and hold their texts before they are
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("从手机相册中选择", "拍照"), listOf(selector.selector!!.tvSecond.text, selector.selector!!.tvThird.text).map { it.toString() })
        selector.selector!!.tvThird.performClick()
        // Both listeners wrote to one list in event order: the popup's camera entry first, then
        // type 1 from the selector's third item.
        assertEquals(listOf("take 3", "type 1"), chosen)
    }

    @Test
    @Config(shadows = [NullTextToastShadow::class])
    fun scanImgOpensThePreviewOnTheTappedImageAndSwipes() {
        // An empty payload is refused with a toast, and no preview activity is started.
        CommandDispatcher.getInstance().dispatch(host, "scanImg", "", null)
        assertEquals("未获得到图片文件地址", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivity)

        val images = (1..3).map { File(app.cacheDir, "$it.jpg").apply { writeBytes(jpeg(8, 8)) }.path }
        // Builds {"imgList":[{"path":...},{"path":...},{"path":...}],"index":"1"}, with the index
        // sent as a string.
        val json = images.joinToString(",", "{\"imgList\":[", "],\"index\":\"1\"}") { "{\"path\":\"$it\"}" }
        CommandDispatcher.getInstance().dispatch(host, "scanImg", json, null)
        val preview = Robolectric.buildActivity(PreImgViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val pager = preview.findViewById<ViewPager>(R.id.viewpager)
        val title = preview.findViewById<TitleView>(R.id.titleView)
        // Index 1 opens the second image, and the title shows position plus one over the count:
        // "2/3".
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", title.binding.moreText.text.toString())

        pager.beginFakeDrag()
        // A left drag of 80% of the pager's width goes to the next page, so the item moves from 1
        // to 2 and the title becomes "3/3".
        pager.fakeDragBy(-pager.width * 0.8f)
        pager.endFakeDrag()
        // Lets the pager settle and its page change reach the title before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        assertEquals("3/3", title.binding.moreText.text.toString())

        title.binding.backText.performClick()
        assertTrue(preview.isFinishing)
    }

    /**
     * Shared by both video tests: checks the player's URL, then drives play and pause through the
     * player's own state.
     */
    private fun playsOnceItsSurfaceIsReady(player: Jzvd, url: String) {
        assertEquals(url, player.jzDataSource.currentUrl)
        // The texture listener is called by hand with a new SurfaceTexture and a 16 by 9 size; the
        // test waits for playback to start only after this call.
        player.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 16, 9)
        waitUntil { player.state == Jzvd.STATE_PLAYING }
        // A tap on the start button while playing moves the player to STATE_PAUSE.
        player.startButton.performClick()
        waitUntil { player.state == Jzvd.STATE_PAUSE }
    }

    @Test
    fun previewVideoPlaysPausesAndCloses() {
        val url = "https://video.example/tutorial.mp4"
        // Robolectric's shadow media player needs media info registered for a data source before
        // it can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), videoInfo())
        CommandRegistry.getInstance().execute(host, "previewVideo", "{\"path\":\"$url\"}", null)
        val page = Robolectric.buildActivity(VideoPreviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        playsOnceItsSurfaceIsReady(page.videoView, url)
        // Back finishes the page and puts the player back to STATE_NORMAL.
        page.onBackPressed()
        assertTrue(page.isFinishing)
        assertEquals(Jzvd.STATE_NORMAL, page.videoView.state)
    }

    @Test
    @Config(shadows = [NullTextToastShadow::class])
    fun showVideoNoProgressPlaysAndReportsItsCloseToThePage() {
        // A payload without a path is refused with a toast.
        CommandRegistry.getInstance().execute(host, "showVideoNoProgress", "{}", null)
        assertEquals("未获得到视频文件地址", ShadowToast.getTextOfLatestToast())

        val url = "https://video.example/guide.mp4"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), videoInfo())
        val results = mutableListOf<Any?>()
        // The callback collects each result the command reports, so the final check can see how
        // many arrived.
        CommandRegistry.getInstance().execute(host, "showVideoNoProgress", "{\"path\":\"$url\"}") { _, _, result -> results += result }
        // Lets posted work run; this page's intent is then read from the application's shadow, not
        // the host's.
        ShadowLooper.idleMainLooper()
        val page = Robolectric.buildActivity(NuProgressVideoPreActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val player = page.findViewById<NoProgressJzvd>(R.id.videoplayer)
        playsOnceItsSurfaceIsReady(player, url)
        page.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(page.isFinishing)
        // Closing the page reports exactly one result: the playCallBack name with {"flag":1} as
        // its data.
        assertEquals(listOf(mapOf("callbackname" to "playCallBack", "data" to "{\"flag\":1}")), results)
    }

    /**
     * Sixty seconds long with no preparation delay; rendering start is reported 1 ms in, which is
     * what lets the player reach STATE_PLAYING.
     */
    private fun videoInfo() = ShadowMediaPlayer.MediaInfo(60_000, 0).apply {
        scheduleInfoAtOffset(1, MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0)
    }

    /**
     * Encodes a blank ARGB bitmap of the given size as a quality-90 JPEG, so the bytes decode to
     * exactly those dimensions.
     */
    private fun jpeg(width: Int, height: Int): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
            .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out)
        return out.toByteArray()
    }
}
