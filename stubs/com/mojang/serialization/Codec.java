// Stand-in for Mojang's serialization library: decodes a JSON value.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    A decode(JsonElement json);

    static Codec<Float> floatRange(float min, float max) {
        return json -> inRange(json.getAsFloat(), min, max);
    }

    static Codec<Integer> intRange(int min, int max) {
        return json -> inRange(json.getAsInt(), min, max);
    }

    private static <N extends Comparable<N>> N inRange(N value, N min, N max) {
        if (value.compareTo(min) < 0 || value.compareTo(max) > 0) {
            // This stub throws, whereas the real library's range codecs return an error result.
            throw new IllegalArgumentException(value + " is outside " + min + " to " + max);
        }
        return value;
    }

    default MapCodec<A> fieldOf(String name) {
        return json -> decode(json.get(name));
    }
}
