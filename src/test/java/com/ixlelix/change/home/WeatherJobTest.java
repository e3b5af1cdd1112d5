/*
 * Checks the home tab's weather card against the StandInServer that StandInApp.start brings up and
 * HomeServer.stop shuts down. The card first shows the default city. After a coarse-location
 * grant, a tap on the city and a simulated network fix, it shows the weather for that position and
 * sends the position's latitude to the server. A tap on the card's menu then opens the forecast
 * list titled with the located city.
 */
package com.ixlelix.change.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.ixlelix.change.R;
import com.ixlelix.change.testing.RealTabHostShadow;
import com.ixlelix.change.testing.StandInApp;
import com.ixlelix.change.ui.activity.home.WeatherListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home tab's weather card; a tap on the city locates the user (GPS), a tap on the card opens the forecast. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.RealTabSpec.class})
public class WeatherJobTest {

    @Before
    public void setUp() throws Exception {
        StandInApp.start();
    }

    @After
    public void tearDown() {
        HomeServer.stop();
    }

    @Test
    public void weatherWhereTheUserIsAndItsForecast() throws Exception {
        View home = HomeServer.homeTab();
        TextView city = home.findViewById(R.id.city_name);
        // Before any fix the card shows 上海, so a later change to 北京 can only come from the
        // simulated location.
        StandInApp.waitFor("the weather of the default place", () -> "上海".contentEquals(city.getText()));

        // The user allows coarse location; the network provider then fixes a position in Beijing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        // The network provider is enabled before the tap, so the location request the tap makes
        // can be served by it.
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        city.performClick();
        Location beijing = new Location(LocationManager.NETWORK_PROVIDER);
        beijing.setLatitude(39.9087);
        beijing.setLongitude(116.3975);
        beijing.setTime(System.currentTimeMillis());
        // simulateLocation hands the fix to the listeners registered on the shadowed manager,
        // including any the city tap added.
        shadowOf(locationManager).simulateLocation(beijing);
        StandInApp.waitFor("the weather where the user is", () -> "北京".contentEquals(city.getText()));
        // The latitude goes out as the lat form parameter, in the same decimal form the Location
        // held: 39.9087.
        assertEquals("39.9087", HomeServer.received("POST", "/v4/unit/getTodayWeatherLat").params.get("lat"));
        assertEquals("晴", ((TextView) home.findViewById(R.id.tq_name)).getText().toString());

        home.findViewById(R.id.tq_menu).performClick();
        WeatherListActivity forecast = HomeServer.opens(WeatherListActivity.class);
        // The forecast title names the city the card located, not the default city.
        assertEquals("北京天气", ((TextView) forecast.findViewById(R.id.id_title_tv)).getText().toString());
        // Waiting on a day's temperature makes sure the day rows are bound before the first row's
        // label is read.
        StandInApp.waitFor("the forecast days", () -> StandInApp.shows(forecast.findViewById(R.id.recycler), "-8°C"));
        assertEquals("今天", ((TextView) forecast.findViewById(R.id.tv_week)).getText().toString());
    }
}
