<?xml version="1.0" encoding="UTF-8"?>
<!-- Stands in for the publisher's weather feed (read by WeatherHandler): items after <indian> are India, after <world> World. -->
<rss version="2.0">
<channel>
<indian>
<item><cityname>Chennai</cityname><citynameta>சென்னை</citynameta><weathertype>Partly Cloudy</weathertype><status>Humid</status><imagenumber>2</imagenumber><imagename>partlycloudy</imagename><mintemp>29</mintemp><maxtemp>37</maxtemp></item>
<item><cityname>Madurai</cityname><citynameta>மதுரை</citynameta><weathertype>Sunny</weathertype><status>Hot</status><imagenumber>1</imagenumber><imagename>sunny</imagename><mintemp>28</mintemp><maxtemp>39</maxtemp></item>
<item><cityname>Coimbatore</cityname><citynameta>கோவை</citynameta><weathertype>Light Rain</weathertype><status>Pleasant</status><imagenumber>4</imagenumber><imagename>rain</imagename><mintemp>22</mintemp><maxtemp>31</maxtemp></item>
<item><cityname>New Delhi</cityname><citynameta>புதுடில்லி</citynameta><weathertype>Haze</weathertype><status>Dry</status><imagenumber>3</imagenumber><imagename>haze</imagename><mintemp>27</mintemp><maxtemp>41</maxtemp></item>
</indian>
<world>
<item><cityname>London</cityname><citynameta>லண்டன்</citynameta><weathertype>Cloudy</weathertype><status>Cool</status><imagenumber>5</imagenumber><imagename>cloudy</imagename><mintemp>9</mintemp><maxtemp>17</maxtemp></item>
<item><cityname>Singapore</cityname><citynameta>சிங்கப்பூர்</citynameta><weathertype>Thunderstorm</weathertype><status>Humid</status><imagenumber>6</imagenumber><imagename>storm</imagename><mintemp>26</mintemp><maxtemp>32</maxtemp></item>
<item><cityname>Dubai</cityname><citynameta>துபாய்</citynameta><weathertype>Sunny</weathertype><status>Hot</status><imagenumber>1</imagenumber><imagename>sunny</imagename><mintemp>29</mintemp><maxtemp>40</maxtemp></item>
</world>
</channel>
</rss>
