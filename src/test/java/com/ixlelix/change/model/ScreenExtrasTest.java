package com.ixlelix.change.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.ixlelix.change.model.newhome.SiteInfoResp;
import com.ixlelix.change.model.response.shop.GoodsDescBean;
import com.ixlelix.change.model.response.video.VideoDescBean;
import com.ixlelix.change.model.waiter.MiniHomeVenueInfoResp;
import com.ixlelix.change.model.waiter.VenueGoodsCategoryResp;
import com.ixlelix.change.model.waiter.VenueGoodsResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/** Beans the screens hand to each other in intents and saved state arrive whole. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScreenExtrasTest {

    @SuppressWarnings("unchecked")
    private static <T> T viaParcel(Intent intent, String key) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(ScreenExtrasTest.class.getClassLoader());
            return (T) copy.getParcelableExtra(key);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void venueParcelsKeepEveryFieldTheBookingAndWaiterScreensRead() {
        // VenueBookListActivity -> VenueDoBookActivity / YouthCourseBookActivity ("EXTRA_DATA")
        SiteInfoResp site = new SiteInfoResp();
        site.setId(7);
        site.setName("Court 1");
        site.setImgUrl("http://127.0.0.1/c1.png");
        site.setAddress("North hall");
        site.setPrice1("30");
        site.setPrice4(null);
        SiteInfoResp siteBack = viaParcel(new Intent().putExtra("EXTRA_DATA", site), "EXTRA_DATA");
        assertEquals(7, siteBack.getId());
        assertEquals("Court 1", siteBack.getName());
        assertEquals("http://127.0.0.1/c1.png", siteBack.getImgUrl());
        assertEquals("North hall", siteBack.getAddress());
        assertEquals("30", siteBack.getPrice1());
        assertNull(siteBack.getPrice4());

        // WaiterVenueListActivity returns the chosen venue to WaiterHomeActivity ("choice")
        MiniHomeVenueInfoResp venue = new MiniHomeVenueInfoResp();
        venue.setId(3);
        venue.setName("Pool");
        venue.setAddress("B2");
        MiniHomeVenueInfoResp venueBack = viaParcel(new Intent().putExtra("choice", venue), "choice");
        assertEquals(3, venueBack.getId());
        assertEquals("Pool", venueBack.getName());
        assertEquals("B2", venueBack.getAddress());

        // WaiterAddGoodActivity gets the goods; the screen-side category link stays behind
        VenueGoodsResp goods = new VenueGoodsResp();
        goods.setId(11);
        goods.setTitle("Water");
        goods.setPrice(2.5f);
        goods.setUiType(1);
        goods.setCategoryResp(new VenueGoodsCategoryResp());
        VenueGoodsResp goodsBack = viaParcel(new Intent().putExtra("goods", goods), "goods");
        assertEquals(Integer.valueOf(11), goodsBack.getId());
        assertEquals("Water", goodsBack.getTitle());
        assertEquals(2.5f, goodsBack.getPrice(), 0f);
        assertEquals(1, goodsBack.getUiType());
        assertNull(goodsBack.getCategoryResp());
    }

    @Test
    public void serializableExtrasCarryTheirNestedLists() throws Exception {
        // VideoDesActivity / VideoInfoFragment pass "videoBean"; PhotoViewActivity reads "goodsBean"
        VideoDescBean.DataBean video = new VideoDescBean.DataBean();
        video.setName("Warm up");
        VideoDescBean.DataBean.TagsBean tag = new VideoDescBean.DataBean.TagsBean();
        tag.setId(5);
        tag.setName("core");
        video.setTags(Arrays.asList(tag));
        video.setAbouts(Arrays.asList(new VideoDescBean.DataBean.AboutsBean()));
        GoodsDescBean.DataBean goods = new GoodsDescBean.DataBean();
        goods.setThumbs(Arrays.asList("a.png", "b.png"));
        goods.setSpecs(Arrays.asList(new GoodsDescBean.DataBean.SpecsBean()));

        Bundle bundle = new Bundle();
        bundle.putSerializable("videoBean", roundTrip(video));
        VideoDescBean.DataBean videoBack = (VideoDescBean.DataBean) bundle.getSerializable("videoBean");
        assertEquals("Warm up", videoBack.getName());
        assertEquals(5, videoBack.getTags().get(0).getId());
        assertEquals("core", videoBack.getTags().get(0).getName());
        assertEquals(1, videoBack.getAbouts().size());

        GoodsDescBean.DataBean goodsBack = roundTrip(goods);
        assertEquals(Arrays.asList("a.png", "b.png"), goodsBack.getThumbs());
        assertTrue(goodsBack.getSpecs().get(0) instanceof GoodsDescBean.DataBean.SpecsBean);
    }

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return (T) in.readObject();
        }
    }
}
