/*
 * Part of the stand-in for the app's API server: the catalogue read from
 * apistub/catalogue.json on the class path, with its indexes and the queries the endpoints run.
 */
package apistub;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Catalogue {
    static final class Genre { int id; String title; String color; }
    static final class Actor { int id; String name; String bio; List<String> roles; }
    static final class Cast { int actor; String role; }
    static final class Season { int id; int number; List<Episode> episodes; transient Show show; }
    static final class Episode {
        int id; int number; String title; long length; List<long[]> familyCuts;
        transient Show show; transient Season season;
    }
    static final class Show {
        int id; String type; String title; String description; String released; List<Integer> genres;
        String rating; String age; Long length; long views; long likes; long dislikes; String color;
        String contentControl; boolean comingSoon; Integer episodeId; List<Cast> cast; List<String> trailers;
        List<long[]> familyCuts; long[] intro; Long outroLength; List<Season> seasons;

        boolean isSeries() { return "SERIES".equals(type); }
    }
    static final class Category { int id; String title; List<Integer> shows; List<Category> subcategories; }
    static final class Collection { int id; String title; String description; String color; List<Integer> shows; }
    static final class Ad { int id; String title; String description; String url; String color; }
    static final class Linker { String type; Integer id; }
    static final class HomeSection {
        int id; String type; String title; String source; Integer sourceId; List<Integer> shows; Integer limit; Linker linker;
    }
    static final class SeedUser { String username; String name; String email; String password; }
    static final class SeedComment { int show; String username; String comment; String created; }

    boolean status = true; // what GET / answers
    List<JsonObject> updates; // check_for_updates' entries, keyed as UpdateInfo's JSON
    List<Genre> genres;
    List<Actor> actors;
    List<Show> shows;
    List<Category> categories;
    List<Collection> collections;
    List<Ad> ads;
    List<HomeSection> home;
    List<SeedUser> users;
    List<SeedComment> comments;

    final transient Map<Integer, Show> showById = new HashMap<>();
    final transient Map<Integer, Season> seasonById = new HashMap<>();
    final transient Map<Integer, Episode> episodeById = new HashMap<>();
    final transient Map<Integer, Category> categoryById = new HashMap<>();

    static Catalogue load() {
        try (InputStream in = Catalogue.class.getResourceAsStream("/apistub/catalogue.json")) {
            if (in == null) throw new IllegalStateException("apistub/catalogue.json is not on the class path");
            Catalogue c = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                    .fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class);
            c.index();
            return c;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void index() {
        for (Show s : shows) {
            showById.put(s.id, s);
            if (s.episodeId != null) { // a film plays as one episode
                Episode e = new Episode();
                e.id = s.episodeId; e.number = 1; e.title = s.title; e.length = s.length == null ? 0 : s.length;
                e.familyCuts = s.familyCuts; e.show = s;
                episodeById.put(e.id, e);
            }
            for (Season season : nn(s.seasons)) {
                season.show = s;
                seasonById.put(season.id, season);
                for (Episode e : nn(season.episodes)) {
                    e.show = s; e.season = season;
                    episodeById.put(e.id, e);
                }
            }
        }
        List<Category> all = new ArrayList<>(categories);
        for (int i = 0; i < all.size(); i++) {
            categoryById.put(all.get(i).id, all.get(i));
            all.addAll(nn(all.get(i).subcategories));
        }
    }

    static <T> List<T> nn(List<T> list) { return list == null ? Collections.emptyList() : list; }

    static long dayMs(String day) {
        return LocalDate.parse(day).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    static int year(Show s) { return LocalDate.parse(s.released).getYear(); }

    /** Shows that can be watched: everything but the coming-soon ones. */
    List<Show> released() {
        List<Show> out = new ArrayList<>();
        for (Show s : shows) if (!s.comingSoon) out.add(s);
        return out;
    }

    List<Show> byIds(List<Integer> ids) {
        List<Show> out = new ArrayList<>();
        for (Integer id : nn(ids)) if (showById.containsKey(id)) out.add(showById.get(id));
        return out;
    }

    /** A category's own shows followed by those of its subcategories, each once. */
    List<Show> categoryShows(Category c) {
        Set<Show> out = new LinkedHashSet<>(byIds(c.shows));
        for (Category sub : nn(c.subcategories)) out.addAll(categoryShows(sub));
        return new ArrayList<>(out);
    }

    List<Show> genreShows(int genreId) {
        List<Show> out = new ArrayList<>();
        for (Show s : released()) if (nn(s.genres).contains(genreId)) out.add(s);
        return out;
    }

    List<Show> actorShows(int actorId) {
        List<Show> out = new ArrayList<>();
        for (Show s : released()) for (Cast c : nn(s.cast)) if (c.actor == actorId) { out.add(s); break; }
        return out;
    }

    List<String> genreTitles(Show s) {
        List<String> out = new ArrayList<>();
        for (Integer g : nn(s.genres)) out.add(genre(g).title);
        return out;
    }

    Genre genre(int id) { for (Genre g : genres) if (g.id == id) return g; return null; }

    Actor actor(int id) { for (Actor a : actors) if (a.id == id) return a; return null; }

    Collection collection(int id) { for (Collection c : collections) if (c.id == id) return c; return null; }

    HomeSection homeSection(int id) { for (HomeSection h : home) if (h.id == id) return h; return null; }
}
