/*
 * Serializable bean used for both the state and the county levels, with Country's fields minus
 * resim; BrowseFragment keeps one as selectedState and shows its isim when stepping back from
 * stations to counties.
 */
package de.peldaro.policescannerandroid.model;

import java.io.Serializable;

public class StateCounty implements Serializable {
    public String isim;
    public Integer value;
    public Integer stationSayisi;

    public String getIsim() {
        return isim;
    }

    public Integer getStationSayisi() {
        return stationSayisi;
    }

    public Integer getValue() {
        return value;
    }

    public void setIsim(String isim) {
        this.isim = isim;
    }

    public void setStationSayisi(Integer stationSayisi) {
        this.stationSayisi = stationSayisi;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
