/*
 * Declares the Retrofit request for a page of a user's collection, as an RxJava Observable whose
 * request runs only when it is subscribed.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.response.collection.CollectionCellEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Null page, sort or userId arguments are left out of the query string.
 */
public interface ICollectionService {

    /**
     * 查找收藏
     * @param page
     * @param sort
     * @param userId
     * @return
     */
    @GET("/v4/collection")
    Observable<RespEntity<CollectionCellEntity>> findCollections(@Query("page") Integer page,
                                                                 @Query("sort") Integer sort,
                                                                 @Query("userId") Integer userId);
}
