<p>Welcome</p>
