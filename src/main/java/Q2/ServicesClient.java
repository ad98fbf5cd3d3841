package Q2;

/** A services client. */
public class ServicesClient {
}
