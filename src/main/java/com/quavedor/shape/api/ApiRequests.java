package com.quavedor.shape.api;

import rx.Observable;

import com.quavedor.shape.api.entity.GroupChangeAllDataEntity;
import com.quavedor.shape.api.entity.GroupOtherUserListEntity;
import com.quavedor.shape.api.entity.GroupUserCategoryEntity;
import com.quavedor.shape.api.entity.GroupUserListEntity;
import com.quavedor.shape.api.entity.StarListDataEntity;
import com.quavedor.shape.http.Constant;
import com.quavedor.shape.util.SpUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The requests of the star screens that ShapeApi has no method for: the picked list of the explore
 * page, a user's groups, a group's members, its black list, and the member actions. Same rules as {@link ShapeApi}: the first argument is the
 * token ("0" means the one stored at login), requests go to Constant.BASE_URL_NEW unless the
 * system property shape.api.base is set.
 */
public class ApiRequests {

    private static final String BASE_URL = System.getProperty("shape.api.base", Constant.BASE_URL_NEW);

    private static ShapeApiService service;

    private static synchronized ShapeApiService service() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(ApiCallAdapterFactory.create())
                    .build()
                    .create(ShapeApiService.class);
        }
        return service;
    }

    private static Map<String, Object> params(String token) {
        if (token == null || token.length() == 0 || "0".equals(token)) {
            token = SpUtils.getString("user_token", "0");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        return params;
    }

    /**
     * POST space/UserGroups: the groups of the signed-in user.
     */
    public static Observable<GroupUserCategoryEntity> getGroupUserCategories(String token) {
        return service().getUserGroups(params(token));
    }

    /**
     * POST space/UserList: one page of a group's members.
     */
    public static Observable<GroupUserListEntity> getGroupUsers(String token, String groupId, int page) {
        Map<String, Object> params = params(token);
        params.put("groupId", groupId);
        params.put("page", page);
        return service().getGroupUserList(params);
    }

    /**
     * POST space/GroupBlackList: one page of the users a group has shut out.
     */
    public static Observable<GroupOtherUserListEntity> getGroupOtherUsers(String token, String groupId, int page) {
        Map<String, Object> params = params(token);
        params.put("groupId", groupId);
        params.put("page", page);
        return service().getGroupBlackList(params);
    }

    /**
     * POST space/UserQuitGroup: an action on one member of a group; status says which (the
     * members list sends 2 and 3, the black list 4).
     */
    public static Observable<GroupChangeAllDataEntity> getGroupChangeAllData(String token, int status, String groupId, String userId) {
        Map<String, Object> params = params(token);
        params.put("status", status);
        params.put("groupId", groupId);
        params.put("userId", userId);
        return service().quitGroup(params);
    }

    /**
     * POST planet/FineSelect: one page of the explore ("探星") list.
     */
    public static Observable<StarListDataEntity> getStarFineSelect(String token, int page) {
        Map<String, Object> params = params(token);
        params.put("page", page);
        return service().getStarFineSelect(params);
    }
}
