package app.reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * A simple helper class that allows us to maintain a {@link
 * Type} and its corresponding {@link Class} together.
 *
 * @param <T> The generic type.
 */
public class TypeCapture<T> {

    /**
     * The {@link Type} instance.
     */
    public final Type type;

    /**
     * The raw {@link Class} instance.
     */
    public final Class<? super T> rawType;

    /**
     * The cached hash code.
     */
    public final int hash;

    /**
     * Creates a new {@link TypeCapture} instance.
     *
     * @param type The {@link Type} instance.
     */
    public TypeCapture(final Type type) {
        // A null type fails here with NullPointerException, before any field is set.
        Objects.requireNonNull(type);
        // The stored type is the converted one, so type, rawType and hash all derive from the same
        // value.
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        // Fields are final, so the hash is computed once and always matches the stored type.
        this.hash = this.type.hashCode();
    }

    /**
     * Creates a new {@link TypeCapture} instance from the type argument
     * of the generic superclass of this subclass of {@link TypeCapture}.
     */
    public TypeCapture() {
        final Type type = getClass().getGenericSuperclass();
        // A plain Class superclass carries no type argument, so there is nothing to capture.
        if (type instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        this.type = $Gson$Types.canonicalize(
            ((ParameterizedType) type).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    /**
     * Implementation of the {@link Object#equals(Object)} method.
     *
     * @param object The object to compare with.
     * @return If the given object equals to this object or not.
     */
    @Override
    public final boolean equals(Object object) {
        // Only the stored types are compared; rawType and hash are not checked separately.
        return object instanceof TypeCapture &&
            $Gson$Types.equals(
                this.type, ((TypeCapture<?>) object).type);
    }

    /**
     * Implementation of the {@link Object#hashCode()} method.
     *
     * @return The cached hash code of {@link #type}.
     */
    @Override
    public final int hashCode() {
        return this.hash;
    }

    /**
     * Implementation of the {@link Object#toString()} method.
     *
     * @return The string representation of {@link #type}.
     */
    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
