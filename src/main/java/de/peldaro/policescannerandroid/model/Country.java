/*
 * Serializable bean for one country entry with public fields and plain getters and setters;
 * BrowseFragment keeps the chosen one in selectedCountry and shows its isim when stepping back
 * from counties to states.
 */
package de.peldaro.policescannerandroid.model;

import java.io.Serializable;

public class Country implements Serializable {

    public String isim;
    /**
     * Boxed Integer fields stay null until they are set.
     */
    public Integer value;
    public String resim;
    public Integer stationSayisi;

    public String getIsim() {
        return isim;
    }

    public String getResim() {
        return resim;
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

    public void setResim(String resim) {
        this.resim = resim;
    }

    public void setStationSayisi(Integer stationSayisi) {
        this.stationSayisi = stationSayisi;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
