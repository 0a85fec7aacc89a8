/*
 * Model holding a message string from a server reply, read through getMesaj.
 */
package de.peldaro.policescannerandroid.model;

/** The error message of a failed server reply. */
public class HataMesajlari {
    public String mesaj;

    public String getMesaj() {
        return mesaj;
    }
}
