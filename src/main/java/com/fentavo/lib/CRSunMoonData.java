/*
 * Computes sun and moon rise and set times for one day at one latitude and longitude. Each
 * constructor sets cal to a date, either today plus a day offset or an explicit date. It then
 * calls SunMoonDataCommon, which takes the default time zone's offsets, asks
 * CRAstronomy.SunMoonRiseSet for the times and formats each one as text. The static calendar
 * ittldcal is shared by every instance and both static methods. NowDateString formats whatever
 * time ittldcal holds at that moment.
 */
package com.fentavo.lib;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class CRSunMoonData {
		static public double MILLIS_PER_HOUR=3600000;
		int year,month,day;
		static Calendar ittldcal = Calendar.getInstance();
		public float lat,lon;
		/**
		 * Row 0 is the sun and row 1 the moon. Column 0 is rise and column 1 is set. Each entry is
		 * a packed time or one of the codes -1, -2 or -3.
		 */
		public int[][] riseset = (int[][]) Array.newInstance(int.class, 2, 2);
		String[][] risesetarr = (String[][]) Array.newInstance(String.class, 2, 2);
		public final static boolean MAKE_STRINGS = true;
		public double tzgmtnodst,tzgmtdst;
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat format1 = new SimpleDateFormat();
		Calendar calStr = Calendar.getInstance();
		@SuppressWarnings("unused")
		private CRSunMoonData() {};
		
		public CRSunMoonData(int dayoffset, float flat, float flon)
		{
			lat=flat;
			lon=flon;
			cal.setTimeInMillis( System.currentTimeMillis() );
			cal.add(Calendar.DAY_OF_MONTH, dayoffset);
			SunMoonDataCommon();
		}
		
		public CRSunMoonData(int year, int month, int day, float flat, float flon)
		{
			lat=flat;
			lon=flon;
			cal.setTimeInMillis( System.currentTimeMillis() );
			cal.set( Calendar.YEAR, year );
			// Takes a 1-based month and converts it to Calendar's 0-based month.
			cal.set( Calendar.MONTH, month-1 );
			cal.set( Calendar.DAY_OF_MONTH, day );
			SunMoonDataCommon();
		}
		
		/**
		 * Returns the packed integer as a float, not hours. A negative value is one of the codes.
		 */
		public float sunrise()
		{
			return (float) (riseset[0][0]);
		}
		
		public float sunset()
		{
			return (float) (riseset[0][1]);
		}
		
		public float moonrise()
		{
			return (float) (riseset[1][0]);
		}
		
		public float moonset()
		{
			return (float) (riseset[1][1]);
		}
		
		public CRSunMoonData(int year, int month, int day, double dlat, double dlon)
		{
			this(year,month,day,(float)dlat,(float)dlon);
		}
		
		public CRSunMoonData(int dayoffset, double dlat, double dlon)
		{
			this(dayoffset,(float)dlat,(float)dlon);
		}
		
		void SunMoonDataCommon()
		{
			// In hours with their fraction: a +5:30 zone (19800000 ms) gives 5.5.
			tzgmtnodst = TimeZone.getDefault().getRawOffset()/MILLIS_PER_HOUR;
			// Includes daylight saving for the chosen day, unlike tzgmtnodst.
			tzgmtdst = TimeZone.getDefault().getOffset(cal.getTimeInMillis()) /MILLIS_PER_HOUR;
			year=cal.get( Calendar.YEAR );
			month=cal.get( Calendar.MONTH )+1;
			day=cal.get( Calendar.DAY_OF_MONTH );
			// Replaces the array allocated at declaration.
			riseset = CRAstronomy.SunMoonRiseSet(lat,lon,tzgmtdst,year,month,day );
			if( MAKE_STRINGS )
			{
				for( int ii=0; ii<2; ++ii )
				{
					for( int jj=0; jj<2; ++jj )
					{
						// The three negative codes get fixed text, and continue skips time
						// formatting for them.
						switch( riseset[ii][jj] )
						{
						case -3: risesetarr[ii][jj]="Always Down"; continue;
						case -2: risesetarr[ii][jj]="Always Up"; continue;
						case -1: risesetarr[ii][jj]="----"; continue;
						default: break;
						}
						// Sets the shared ittldcal, which NowDateString on the next line then
						// reads.
						ittldcal.setTimeInMillis( IntTimeToLongDate(riseset[ii][jj],year,month,day) );
						risesetarr[ii][jj] = NowDateString("hh:mm:ss a  MMM dd yyyy");
					}
				}
			}
		}
		
		// x packs the time of day as hour<<12 | minute<<6 | second
		static long IntTimeToLongDate(int x,int year,int month, int day)
		{
			// Example: 26511 = 6<<12 | 30<<6 | 15 decodes to 06:30:15. Minute and second each fit
			// in six bits, 0 to 63.
			int hour24 = x>>12;
			int min    = (x>>6)&0x3f;
			int sec    = x&0x3f;
			ittldcal.set(Calendar.YEAR,year);
			ittldcal.set(Calendar.MONTH,month-1);
			ittldcal.set(Calendar.DAY_OF_MONTH,day);
			ittldcal.set(Calendar.HOUR_OF_DAY,hour24);
			ittldcal.set(Calendar.MINUTE,min);
			ittldcal.set(Calendar.SECOND,sec);
			ittldcal.set(Calendar.MILLISECOND,0);
			return ittldcal.getTimeInMillis();
		}
		
		/**
		 * Uses today's date in the default time zone.
		 */
		static public long IntTimeToLongDate(int x)
		{
			ittldcal.setTimeInMillis(System.currentTimeMillis());
			return IntTimeToLongDate(x,ittldcal.get(Calendar.YEAR),ittldcal.get(Calendar.MONTH)+1,ittldcal.get(Calendar.DAY_OF_MONTH));
		}
		
		/**
		 * Formats the shared ittldcal, not cal. The caller must set ittldcal first.
		 */
		public String NowDateString(String format)
		{
			format1.applyPattern(format);return format1.format(ittldcal.getTime());
		}
}
