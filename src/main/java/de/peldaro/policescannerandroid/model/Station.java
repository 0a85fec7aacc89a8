/*
 * Serializable bean for one feed entry, with public fields and getters and setters. Two helpers
 * turn raw fields into display values: a listener label and a status colour. Three Boolean flags
 * start with defaults, and every other field starts null.
 */
package de.peldaro.policescannerandroid.model;

import android.graphics.Color;

import java.io.Serializable;

public class Station implements Serializable {
    public Integer value;
    public String location;
    public String feed;
    public String event;
    public String genre;
    /**
     * Boxed, so it may be null, but getStatusColor assumes it is set.
     */
    public Boolean status;
    public Integer listeners;
    public String link;
    /**
     * favorimi and notifiMi default to false and autoPlay to true on construction.
     */
    public Boolean favorimi = false;
    public Boolean notifiMi = false;
    public Boolean autoPlay = true;


    public Boolean getAutoPlay() {
        return autoPlay;
    }

    public String getEvent() {
        return event;
    }

    public Boolean getFavorimi() {
        return favorimi;
    }

    public String getFeed() {
        return feed;
    }

    public String getGenre() {
        return genre;
    }

    public String getLink() {
        return link;
    }

    /**
     * For listeners 12 this returns "12 Listeners"; for null it returns an empty string rather
     * than "null Listeners".
     */
    public String getListenerString() {
        if (listeners != null)
            return listeners + " Listeners";
        else
            return "";
    }

    public Integer getListeners() {
        return listeners;
    }

    public String getLocation() {
        return location;
    }

    public Boolean getNotifiMi() {
        return notifiMi;
    }

    public Boolean getStatus() {
        return status;
    }

    /**
     * status is unboxed here, so a null status throws NullPointerException; true maps to green and
     * false to red.
     */
    public int getStatusColor() {
        return status ? Color.parseColor("#00ff24") : Color.parseColor("#ff0000");
    }

    public Integer getValue() {
        return value;
    }

    public void setAutoPlay(Boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setFavorimi(Boolean favorimi) {
        this.favorimi = favorimi;
    }

    public void setFeed(String feed) {
        this.feed = feed;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setListeners(Integer listeners) {
        this.listeners = listeners;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNotifiMi(Boolean notifiMi) {
        this.notifiMi = notifiMi;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
