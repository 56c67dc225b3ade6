package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.advert.ApiRepository
import com.quavibex.znet.model.NetResult
import kotlinx.coroutines.launch
import lifecycle.BaseViewModel
import lifecycle.ObservableData

/**
 * View model of the send-PDF dialog: emails the policy PDF to the typed address.
 */
class PdfViewModel : BaseViewModel() {

    /** The address typed into the dialog. */
    val email = MutableLiveData<String>()

    val sendResult = ObservableData<NetResult<*>>()

    /** Sends the PDF at pdfUrl, made out to userName, to the typed address. */
    fun sendPdf(pdfUrl: String?, userName: String?) {
        val params = hashMapOf<String, String>()
        pdfUrl?.let { params["path"] = it }
        userName?.let { params["name"] = it }
        email.value?.let { params["email"] = it }
        viewModelScope.launch {
            ApiRepository().postParams(params)?.let { sendResult.value = it }
        }
    }
}
