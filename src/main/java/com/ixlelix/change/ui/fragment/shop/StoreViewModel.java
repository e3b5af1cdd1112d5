/*
 * Loads shop data for the store screen. It starts store-service requests through ApiRetrofit on an
 * IO thread and, on the main thread, posts each result into one of two lazily created
 * UnStickyLiveData holders that the UI observes. Brand listings and keyword searches both feed
 * goodsLD, so its observers see whichever request finished last. Category lists go to category2LD.
 * Search results arrive as sections and are reshaped into the StoreListEntity form before posting.
 */
package com.ixlelix.change.ui.fragment.shop;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.ixlelix.change.model.RespEntity;
import com.ixlelix.change.model.entity.SearchSectionEntity;
import com.ixlelix.change.model.response.shop.GoodsBigTypeCellEntity;
import com.ixlelix.change.model.response.shop.GoodsCellEntity;
import com.ixlelix.change.model.response.shop.StoreListEntity;
import com.ixlelix.change.network.ApiRetrofit;
import com.ixlelix.change.network.ChangeObserver;
import com.ixlelix.change.network.protocol.IStoreService;
import com.ixlelix.change.util.UnStickyLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StoreViewModel extends AndroidViewModel {

    /**
     * Created on first use by the getters below; the loaders also go through the getters, so they
     * never post into a null field.
     */
    UnStickyLiveData<RespEntity<List<GoodsBigTypeCellEntity>>> category2LD;
    UnStickyLiveData<RespEntity<StoreListEntity>> goodsLD;

    public StoreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the same instance on every later call, so the loaders and all observers share one
     * holder.
     */
    public UnStickyLiveData<RespEntity<List<GoodsBigTypeCellEntity>>> getCategory2LD() {
        if (category2LD == null) {
            category2LD = new UnStickyLiveData<>();
        }
        return category2LD;
    }

    public UnStickyLiveData<RespEntity<StoreListEntity>> getGoodsLD() {
        if (goodsLD == null) {
            goodsLD = new UnStickyLiveData<>();
        }
        return goodsLD;
    }

    /**
     * 按品牌加载商品
     */
    public void loadGoodsByBrand(int brandId, int pageIndex, int sorttype, int type) {
        ApiRetrofit.getInstance();
        // The request runs on Schedulers.io, and onFinish is delivered on the Android main thread.
        ApiRetrofit.execute(IStoreService.class)
                .findByBrandsId(brandId, pageIndex, sorttype, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<StoreListEntity>() {
                    @Override
                    public void onFinish(RespEntity<StoreListEntity> respEntity) {
                        super.onFinish(respEntity);
                        // The response is posted as received, without checking its code, so
                        // observers must handle failures themselves.
                        getGoodsLD().postValue(respEntity);
                    }
                });
    }

    /**
     * 加载商城所有1级分类
     */
    public void loadStoreAllCategory1() {
        ApiRetrofit.getInstance();
        ApiRetrofit.execute(IStoreService.class)
                .findGoodsBigTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<GoodsBigTypeCellEntity>>() {
                    @Override
                    public void onFinish(RespEntity<List<GoodsBigTypeCellEntity>> respEntity) {
                        super.onFinish(respEntity);
                        getCategory2LD().postValue(respEntity);
                    }
                });
    }

    public void searchGoods(String keyword, int pageIndex, int sorttype) {
        ApiRetrofit.getInstance();
        // The arguments are passed as keyword, sorttype, pageIndex, then the fixed values 0 and 4,
        // which is not this method's own parameter order.
        ApiRetrofit.execute(IStoreService.class).searchForNewHome(keyword, sorttype, pageIndex, 0, 4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ChangeObserver<List<SearchSectionEntity>>() {
                    @Override
                    public void onFinish(RespEntity<List<SearchSectionEntity>> respEntity) {
                        super.onFinish(respEntity);
                        // Copies the code and message into a StoreListEntity-shaped response so
                        // search results reach the same goodsLD observers as brand listings.
                        RespEntity<StoreListEntity> ret = new RespEntity<>();
                        ret.setCode(respEntity.getCode());
                        ret.setMessage(respEntity.getMessage());

                        // Only the first search section's goods are shown in the store list
                        if (respEntity.isSuccess() && respEntity.getData() != null && !respEntity.getData().isEmpty()) {
                            // For example, sections [A with 3 goods, B with 5 goods] yield a list
                            // of A's 3 goods. A failed response, no sections, or an empty first
                            // section leave the data null while the code and message still pass
                            // through.
                            List<GoodsCellEntity> goods = respEntity.getData().get(0).getData();
                            if (goods != null && !goods.isEmpty()) {
                                StoreListEntity storeListEntity = new StoreListEntity();
                                storeListEntity.setItems(goods);
                                ret.setData(storeListEntity);
                            }
                        }

                        // Posted in every case, so a failed or empty search still notifies
                        // observers.
                        getGoodsLD().postValue(ret);
                    }
                });
    }
}
