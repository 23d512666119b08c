package pl.syrevel.achieve.productivity.timer;

public final class R
{
}
