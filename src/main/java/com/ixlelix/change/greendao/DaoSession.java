// Stands in for the greenDAO generator's DaoSession: one DAO per entity of the schema.
package com.ixlelix.change.greendao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.ixlelix.change.domain.CollectSearchHis;
import com.ixlelix.change.domain.HistoryVideo;
import com.ixlelix.change.domain.SearchEquipment;
import com.ixlelix.change.domain.SearchGoods;
import com.ixlelix.change.domain.SearchVideo;
import com.ixlelix.change.domain.VideoCache;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each session gets its own copy of every config, so entity caches are not shared across
     * sessions made by the same DaoMaster.
     */
    private final DaoConfig collectSearchHisDaoConfig;
    private final DaoConfig historyVideoDaoConfig;
    private final DaoConfig searchEquipmentDaoConfig;
    private final DaoConfig searchGoodsDaoConfig;
    private final DaoConfig searchVideoDaoConfig;
    private final DaoConfig videoCacheDaoConfig;

    /**
     * One DAO per entity, built from the matching cloned config above.
     */
    private final CollectSearchHisDao collectSearchHisDao;
    private final HistoryVideoDao historyVideoDao;
    private final SearchEquipmentDao searchEquipmentDao;
    private final SearchGoodsDao searchGoodsDao;
    private final SearchVideoDao searchVideoDao;
    private final VideoCacheDao videoCacheDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope keeps the master's config untouched; type decides
        // whether this clone caches entities by key.
        collectSearchHisDaoConfig = daoConfigMap.get(CollectSearchHisDao.class).clone();
        collectSearchHisDaoConfig.initIdentityScope(type);

        // Same clone-then-init step; the map must contain HistoryVideoDao, or get returns null and
        // clone throws.
        historyVideoDaoConfig = daoConfigMap.get(HistoryVideoDao.class).clone();
        historyVideoDaoConfig.initIdentityScope(type);

        searchEquipmentDaoConfig = daoConfigMap.get(SearchEquipmentDao.class).clone();
        searchEquipmentDaoConfig.initIdentityScope(type);

        searchGoodsDaoConfig = daoConfigMap.get(SearchGoodsDao.class).clone();
        searchGoodsDaoConfig.initIdentityScope(type);

        searchVideoDaoConfig = daoConfigMap.get(SearchVideoDao.class).clone();
        searchVideoDaoConfig.initIdentityScope(type);

        videoCacheDaoConfig = daoConfigMap.get(VideoCacheDao.class).clone();
        videoCacheDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope, since each DAO takes
        // its config at construction.
        collectSearchHisDao = new CollectSearchHisDao(collectSearchHisDaoConfig, this);
        historyVideoDao = new HistoryVideoDao(historyVideoDaoConfig, this);
        searchEquipmentDao = new SearchEquipmentDao(searchEquipmentDaoConfig, this);
        searchGoodsDao = new SearchGoodsDao(searchGoodsDaoConfig, this);
        searchVideoDao = new SearchVideoDao(searchVideoDaoConfig, this);
        videoCacheDao = new VideoCacheDao(videoCacheDaoConfig, this);

        // Maps each entity class to its DAO so the base session's generic calls taking an entity
        // or class can find the right DAO.
        registerDao(CollectSearchHis.class, collectSearchHisDao);
        registerDao(HistoryVideo.class, historyVideoDao);
        registerDao(SearchEquipment.class, searchEquipmentDao);
        registerDao(SearchGoods.class, searchGoodsDao);
        registerDao(SearchVideo.class, searchVideoDao);
        registerDao(VideoCache.class, videoCacheDao);
    }

    public void clear() {
        // Empties each cached identity scope so later loads read rows from the database again;
        // stored rows are not changed.
        collectSearchHisDaoConfig.clearIdentityScope();
        historyVideoDaoConfig.clearIdentityScope();
        searchEquipmentDaoConfig.clearIdentityScope();
        searchGoodsDaoConfig.clearIdentityScope();
        searchVideoDaoConfig.clearIdentityScope();
        videoCacheDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same DAO instance on every call for the life of the session.
     */
    public CollectSearchHisDao getCollectSearchHisDao() {
        return collectSearchHisDao;
    }

    public HistoryVideoDao getHistoryVideoDao() {
        return historyVideoDao;
    }

    public SearchEquipmentDao getSearchEquipmentDao() {
        return searchEquipmentDao;
    }

    public SearchGoodsDao getSearchGoodsDao() {
        return searchGoodsDao;
    }

    public SearchVideoDao getSearchVideoDao() {
        return searchVideoDao;
    }

    public VideoCacheDao getVideoCacheDao() {
        return videoCacheDao;
    }

}
