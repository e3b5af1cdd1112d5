/*
 * Maps the store's top-level and second-level goods categories, goods grouped by brand, and the
 * search used by the home page to Retrofit requests. Each returns an RxJava Observable of
 * RespEntity and issues its request when subscribed, with every argument in the query string.
 */
package com.ixlelix.change.network.protocol;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.entity.GoodsTypeCellEntity;
import com.ixlelix.change.model.entity.SearchSectionEntity;
import com.ixlelix.change.model.response.shop.GoodsBigTypeCellEntity;
import com.ixlelix.change.model.response.shop.StoreListEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The two findByBrandsId overloads call the same groupBy path and differ only in sortType. Because
 * Retrofit drops null query values, the four-argument form with a null sortType sends exactly what
 * the three-argument form sends: (5, 1, null, 2) and (5, 1, 2) both yield id=5, page=1 and type=2.
 * searchForNewHome returns a list of SearchSectionEntity.
 */
public interface IStoreService {


    /**
     * 一级分类
     *
     * @return
     */
    @GET("/v4/store/goodsBigType")
    Observable<RespEntity<List<GoodsBigTypeCellEntity>>> findGoodsBigTypes();

    /**
     * 二级分类
     *
     * @param page
     * @return
     */
    @GET("/v4/store/goodsType")
    Observable<RespEntity<List<GoodsTypeCellEntity>>> findGoodsTypes(@Query("page") Integer page);

    /**
     * 根据品牌查找商品
     * @param id
     * @param page
     * @param sortType 排序类型
     * @param type
     * @return
     */
    @GET("/v4/store/groupBy")
    Observable<RespEntity<StoreListEntity>> findByBrandsId(@Query("id") Integer id,
                                                           @Query("page") Integer page,
                                                           @Query("sortType") Integer sortType,
                                                           @Query("type") Integer type);

    /**
     * 根据品牌查找商品
     * @param id
     * @param page
     * @param type
     * @return
     */
    @GET("/v4/store/groupBy")
    Observable<RespEntity<StoreListEntity>> findByBrandsId(@Query("id") Integer id,
                                                           @Query("page") Integer page,
                                                           @Query("type") Integer type);


    /**
     * 搜索
     * @param keyword
     * @param orderBy
     * @param page
     * @param tab
     * @param type 主表的类型
     * @return
     */
    @GET("/v4/search")
    Observable<RespEntity<List<SearchSectionEntity>>> searchForNewHome(@Query("keyword") String keyword,
                                                                       @Query("orderBy") Integer orderBy,
                                                                       @Query("page") Integer page,
                                                                       @Query("tab") Integer tab,
                                                                       @Query("type") Integer type);

}
