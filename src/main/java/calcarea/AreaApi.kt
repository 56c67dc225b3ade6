/*
 * Declares the Retrofit endpoints for area measurement records: saving, paging through, showing
 * location, deleting, and fetching one record's info. Each call is a suspend function whose reply
 * is wrapped in BaseModel, and every endpoint except getLocation sends a form-encoded POST body.
 */
package calcarea

import com.quavibex.user.tools.calc_area.model.AreaInfoContainerBean
import com.quavibex.user.tools.calc_area.model.DeleteItemResultContainerModel
import com.quavibex.user.tools.calc_area.model.LocationLatLngContainerModel
import com.quavibex.user.tools.calc_area.model.MyAreasInfoBean
import com.quavibex.znet.model.BaseModel
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.HashMap

/**
 * <pre>
 * @desc: 面积测算API接口
 * </pre>
 */
interface AreaApi {
    /**
     * 保存面积
     */
    @FormUrlEncoded
    @POST("/base/tools/area/measure/save")
    suspend fun saveArea(@FieldMap hashMap: HashMap<String, String>): BaseModel<Any>

    /**
     * 列出面积
     */
    @FormUrlEncoded
    @POST("/base/tools/area/measure/list")
    suspend fun listAreas(
        @Field("page") page: Int,
        @Field("rows") rows: Int
    ):BaseModel<MyAreasInfoBean>

    /**
     * No body fields are sent here; the reply carries location coordinates.
     */
    @POST("/base/tools/area/measure/show")
    suspend fun getLocation():BaseModel<LocationLatLngContainerModel>

    @FormUrlEncoded
    @POST("/base/tools/area/measure/delete")
    suspend fun deleteArea(
        @Field("id") id: Int?
    ):BaseModel<DeleteItemResultContainerModel>

    /**
     * The id is non-null here, so the field is always sent.
     */
    @FormUrlEncoded
    @POST("/base/tools/area/measure/info")
    suspend fun getAreaInfo(@Field("id") id: Int): BaseModel<AreaInfoContainerBean>
}
