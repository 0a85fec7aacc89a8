/*
 * Retrofit interface whose methods differ only in how the reply is parsed. Each takes the full URL
 * and an already serialized body, and wraps the result in ReturnObject.
 */
package api;

import de.peldaro.policescannerandroid.model.Country;
import de.peldaro.policescannerandroid.model.ReturnObject;
import de.peldaro.policescannerandroid.model.StateCounty;
import de.peldaro.policescannerandroid.model.Station;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/** The server's one endpoint: every call posts a JSON body naming its service to the full URL. */
public interface ApiService {
    @POST
    Call<ReturnObject<List<Integer>>> request(@Url String url, @Body String body);

    @POST
    Call<ReturnObject<List<Station>>> stations(@Url String url, @Body String body);

    @POST
    Call<ReturnObject<List<Country>>> countries(@Url String url, @Body String body);

    @POST
    Call<ReturnObject<List<StateCounty>>> stateCounties(@Url String url, @Body String body);
}
