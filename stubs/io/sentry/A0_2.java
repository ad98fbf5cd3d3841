// Stand-in for Sentry's ObjectWriter: the JSON writing calls its serializers make.
package io.sentry;

public interface A0_2 {
    A0_2 A(String name);

    A0_2 D(boolean value);

    A0_2 F();

    A0_2 k(long value);

    A0_2 m(Number value);

    A0_2 o(double value);

    A0_2 q();

    A0_2 s(String value);

    A0_2 v();

    A0_2 x(ILogger logger, Object object);

    A0_2 y(Boolean value);

    void w(boolean lenient);
}
