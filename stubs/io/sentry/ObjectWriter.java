// Stand-in for Sentry's ObjectWriter: the JSON writing calls its serializers make.
package io.sentry;

public interface ObjectWriter {
    ObjectWriter A(String name);

    ObjectWriter D(boolean value);

    ObjectWriter F();

    ObjectWriter k(long value);

    ObjectWriter m(Number value);

    ObjectWriter o(double value);

    ObjectWriter q();

    ObjectWriter s(String value);

    ObjectWriter v();

    ObjectWriter x(ILogger logger, Object object);

    ObjectWriter y(Boolean value);

    void w(boolean lenient);
}
