package n0;

public interface w_2 {
}
