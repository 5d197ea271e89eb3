package fr.alnoria.library.ihm.network.manager;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;

public class URLParser {

	private HashMap<String,String> params;
	
	public URLParser(String urlString){
		params = new HashMap<String,String>();
		URL url = null; 
		try
		{
			url = new URL(urlString);
		}catch (MalformedURLException e)
		{
			// A malformed URL yields a parser with no parameters.
			return;
		}
		
		// An URL without a query string has no parameters
		if (url.getQuery() == null) {
			return;
		}
		
		String[] p = url.getQuery().split("&");	
		
		
		for(String param : p){
			// A parameter without a value, with or without "=", has an empty one; "a=b=c" keeps
			// only "b".
			String pa[] = param.split("=");
			String key;
			String value;
			try {
				key = URLDecoder.decode(pa[0], "UTF-8");
				value = pa.length > 1 ? URLDecoder.decode(pa[1], "UTF-8") : "";
			} catch (UnsupportedEncodingException e) {
				continue;
			}
			
			// Duplicate keys keep the last value.
			params.put(key,value);
		}
	}
	
	public String getParamValue(String key){
		// Returns null for keys that are absent.
		return params.get(key);
	}
	
}
