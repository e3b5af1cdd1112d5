/*
 * Holds today's weather for one area as seven strings: area, temperature, weather picture, weather
 * text, sd, wind direction and wind power. Each is null until set. Values stay text, so a reader
 * needing a number, such as the temperature, must parse it.
 */
package com.ixlelix.change.model.newhome;

public class TodayWeatherResponse {
    private String area;
    /**
     * A String, not a number, and nothing here checks its format or unit.
     */
    private String temperature;
    private String weatherPic;
    private String weather;
    private String sd;
    private String windDirection;
    private String windPower;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWeatherPic() {
        return weatherPic;
    }

    public void setWeatherPic(String weatherPic) {
        this.weatherPic = weatherPic;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getSd() {
        return sd;
    }

    public void setSd(String sd) {
        this.sd = sd;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public String getWindPower() {
        return windPower;
    }

    public void setWindPower(String windPower) {
        this.windPower = windPower;
    }
}
