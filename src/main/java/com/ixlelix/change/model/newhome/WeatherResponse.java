/*
 * Weather for an area, split into day and night halves that each carry air temperature, weather
 * text, a picture string, wind direction and wind power, plus a daytime string. Every field is a
 * String, so values such as temperatures are not parsed here and any field may be null.
 */
package com.ixlelix.change.model.newhome;

import androidx.annotation.Keep;

@Keep
public class WeatherResponse {

    private String area;
    /**
     * Temperatures stay as text; parse them before comparing or computing, since string order
     * differs from numeric order, e.g. "9" sorts after "10".
     */
    private String dayAirTemperature;
    private String dayWeather;
    private String dayWeatherPic;
    private String dayWindDirection;
    private String dayWindPower;
    /**
     * daytime is a single field with no night counterpart.
     */
    private String daytime;
    /**
     * Each night field mirrors a day field one for one; keep the two groups in step when adding or
     * renaming one.
     */
    private String nightAirTemperature;
    private String nightWeather;
    private String nightWeatherPic;
    private String nightWindDirection;
    private String nightWindPower;

    public String getArea() {
        return area;
    }

    public String getDayAirTemperature() {
        return dayAirTemperature;
    }

    public String getDayWeather() {
        return dayWeather;
    }

    public String getDayWeatherPic() {
        return dayWeatherPic;
    }

    public String getDayWindDirection() {
        return dayWindDirection;
    }

    public String getDayWindPower() {
        return dayWindPower;
    }

    public String getDaytime() {
        return daytime;
    }

    public String getNightAirTemperature() {
        return nightAirTemperature;
    }

    public String getNightWeather() {
        return nightWeather;
    }

    public String getNightWeatherPic() {
        return nightWeatherPic;
    }

    public String getNightWindDirection() {
        return nightWindDirection;
    }

    public String getNightWindPower() {
        return nightWindPower;
    }

    /**
     * Setters only assign, with no trimming or validation, so empty strings are kept as given.
     */
    public void setArea(String area) {
        this.area = area;
    }

    public void setDayAirTemperature(String dayAirTemperature) {
        this.dayAirTemperature = dayAirTemperature;
    }

    public void setDayWeather(String dayWeather) {
        this.dayWeather = dayWeather;
    }

    public void setDayWeatherPic(String dayWeatherPic) {
        this.dayWeatherPic = dayWeatherPic;
    }

    public void setDayWindDirection(String dayWindDirection) {
        this.dayWindDirection = dayWindDirection;
    }

    public void setDayWindPower(String dayWindPower) {
        this.dayWindPower = dayWindPower;
    }

    public void setDaytime(String daytime) {
        this.daytime = daytime;
    }

    public void setNightAirTemperature(String nightAirTemperature) {
        this.nightAirTemperature = nightAirTemperature;
    }

    public void setNightWeather(String nightWeather) {
        this.nightWeather = nightWeather;
    }

    public void setNightWeatherPic(String nightWeatherPic) {
        this.nightWeatherPic = nightWeatherPic;
    }

    public void setNightWindDirection(String nightWindDirection) {
        this.nightWindDirection = nightWindDirection;
    }

    public void setNightWindPower(String nightWindPower) {
        this.nightWindPower = nightWindPower;
    }
}
