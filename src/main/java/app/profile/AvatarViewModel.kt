/*
 * Uploads picked image files through ApiRepository, then asks UserRepository to make the first
 * returned path the user's avatar. On success the bound textValue, the stored login user and a
 * toast are updated. loadingCount goes up before the upload and down once it has been handled.
 * mediaList keeps the last accepted upload list, so the file it lists first is deleted when a
 * newer avatar takes effect.
 */
package app.profile

import androidx.databinding.ObservableField

import com.quavibex.user.zcommon.bean.MediaBean
import com.quavibex.user.zcommon.normal.bean.UploadFileResourceBean
import com.quavibex.user.zcommon.service.login.warp.LoginServiceImplWarp
import com.quavibex.znet.model.NetResult

import app.advert.ApiRepository
import app.common.MediaDeleter
import app.config2.UserRepository
import app.log.ToastUtils
import app.model.types.FileCategory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

class AvatarViewModel : ViewModel() {
    var textValue : ObservableField<String> = ObservableField()
    // number of requests currently in progress
    val loadingCount : ObservableField<Int> = ObservableField(0)

    var mediaList : List<MediaBean>? = null

    private val mediaRepository = ApiRepository()
    private val avatarRepository = UserRepository()

    public var text: String? = ""

    /**
     * On Success the avatar is written to textValue and to the saved login user. On Error the
     * exception's message is shown, or a fixed text when it is null.
     */
    private suspend fun applyAvatar(avatar: String?) {
        when (val result = avatarRepository.fetchUpdateAvatar(avatarUrl = avatar)) {
            is NetResult.Success -> {
                textValue.set(avatar)
                val user = LoginServiceImplWarp.getUser()

                user?.avatarUrl = avatar
                LoginServiceImplWarp.saveUser(user)

                ToastUtils.showLong("头像更换完成")
            }

            is NetResult.Error -> {
                ToastUtils.showLong(result.exception.errorMessage ?: "头像更换失败")
            }
        }
    }

    fun uploadFiles(
        fileResources: List<UploadFileResourceBean>
    ) {
        viewModelScope.launch {
            loadingCount.set(loadingCount.get()?.plus(1))

            when (val result = mediaRepository.uploadImages(
                type = FileCategory.MEDIA_FILE.type,
                files = fileResources
            )) {
                is NetResult.Success -> {
                    // the previously uploaded avatar is discarded once the new one is accepted
                    val mediaCount = mediaList?.size ?: 0
                    result.data.list?.let {
                        // A null or empty upload list skips the avatar update and leaves mediaList
                        // unchanged.
                        if (it.size > 0) {
                            applyAvatar(avatar = it[0].path)
                            // textValue equals the new path only when applyAvatar succeeded, so
                            // deletion and replacement wait for the server to accept the avatar.
                            // For example, with mediaList [old] and an upload that returns [p]: a
                            // success sets textValue to p, old is deleted and mediaList becomes
                            // [p].
                            if (textValue.get() == it[0].path) {
                                if (mediaCount > 0) {
                                    MediaDeleter.deleteFile(mediaList?.get(0))
                                }
                                mediaList = it
                            }
                        }
                    }
                }

                is NetResult.Error -> {
                    ToastUtils.showLong(result.exception.errorMessage ?: "头像上传失败")
                }
            }

            loadingCount.set(loadingCount.get()?.minus(1))
        }
    }
}
