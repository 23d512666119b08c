package pl.syrevel.ad.manager;

public final class R {
}
